package com.yd.master.callback;

/**
 * Answers a quit request: quit when the player leaves the game, cancel when the player stays.
 */
public interface CSMasterQuitCallBack {

    void quit();

    void cancel();
}
