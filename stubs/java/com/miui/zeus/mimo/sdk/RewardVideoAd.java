/*
 * Stand-in for the ad SDK's rewarded video (the ad service can't be had here): a video for any
 * position id loads, and showAd starts and completes it, then closes. loadFails has no setter:
 * only test code makes loading fail.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;

public class RewardVideoAd {
    private static boolean loadFails;
    private RewardVideoListener listener;

    public interface RewardVideoListener {

        void onAdLoaded();

        void onAdFailed(int errorCode, String msg);

        void onVideoStart();

        void onVideoComplete();

        void onAdClosed();
    }

    public void loadAd(String posId, RewardVideoListener listener) {
        this.listener = listener;
        if (loadFails) {
            listener.onAdFailed(-1, "no video for " + posId);
        } else {
            listener.onAdLoaded();
        }
    }

    public void showAd(Activity activity) {
        listener.onVideoStart();
        listener.onVideoComplete();
        listener.onAdClosed();
    }
}
