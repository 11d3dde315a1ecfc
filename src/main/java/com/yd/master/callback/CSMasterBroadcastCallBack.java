package com.yd.master.callback;

import android.content.Context;

/**
 * Called by BroadCastUtils with each broadcast its receiver gets.
 */
public interface CSMasterBroadcastCallBack {

    void onReceiver(Context context, String action, int resultCode);
}
