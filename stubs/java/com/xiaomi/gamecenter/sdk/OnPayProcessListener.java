/*
 * Stand-in for the game-center SDK's pay listener (the SDK can't be had here).
 */
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {

    void finishPayProcess(int code);
}
