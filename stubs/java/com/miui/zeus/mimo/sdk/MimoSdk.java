/*
 * Stand-in for the ad SDK's entry point (the ad SDK can't be had here): init always succeeds.
 */
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.util.Log;

public class MimoSdk {

    public interface InitCallback {

        void success();

        void fail(int errorCode, String msg);
    }

    public static void init(Context context, InitCallback callback) {
        callback.success();
    }

    public static void setDebugOn(boolean debugOn) {
        Log.i("MimoSdk", "debug " + debugOn);
    }

    public static void setStagingOn(boolean stagingOn) {
        Log.i("MimoSdk", "staging " + stagingOn);
    }
}
