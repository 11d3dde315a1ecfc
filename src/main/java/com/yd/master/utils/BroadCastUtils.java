package com.yd.master.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yd.master.callback.CSMasterBroadcastCallBack;

/**
 * Receiver for the SDK's broadcast action (registered in the manifest); hands each broadcast to
 * the callback set last.
 */
public class BroadCastUtils extends BroadcastReceiver {
    private static CSMasterBroadcastCallBack broadcastCallBack;

    public static void setBroadcastReceiverBack(CSMasterBroadcastCallBack callBack) {
        broadcastCallBack = callBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (broadcastCallBack != null) {
            broadcastCallBack.onReceiver(context, intent.getAction(), getResultCode());
        }
    }
}
