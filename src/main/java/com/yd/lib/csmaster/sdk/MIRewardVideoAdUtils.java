/*
 * Loads and shows a rewarded video through the ad SDK, keeping the ad_Start and ad_Complete times
 * in the map it reports. Play result 100 means the video completed, 101 that it closed before
 * that, 102 that it failed to load.
 */
package com.yd.lib.csmaster.sdk;

import android.app.Activity;

import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.yd.master.utils.CSMasterUtil;
import com.yd.master.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class MIRewardVideoAdUtils {

    public interface IRewardVideoAdCallback {

        void appRewardVideoAd(boolean shown, int playResult, Map<String, Object> tempmap);
    }

    public static void initRewardAd(final Activity activity, String posId, final IRewardVideoAdCallback callback) {
        final Map<String, Object> tempmap = new HashMap<>();
        final RewardVideoAd rewardVideoAd = new RewardVideoAd();
        rewardVideoAd.loadAd(posId, new RewardVideoAd.RewardVideoListener() {
            @Override
            public void onAdLoaded() {
                rewardVideoAd.showAd(activity);
            }

            @Override
            public void onAdFailed(int errorCode, String msg) {
                LogUtil.e("reward video failed: " + errorCode + " " + msg);
                callback.appRewardVideoAd(false, 102, tempmap);
            }

            @Override
            public void onVideoStart() {
                tempmap.put("ad_Start", CSMasterUtil.getCurrentTimeStamp());
            }

            @Override
            public void onVideoComplete() {
                tempmap.put("ad_Complete", CSMasterUtil.getCurrentTimeStamp());
            }

            @Override
            public void onAdClosed() {
                callback.appRewardVideoAd(true, tempmap.containsKey("ad_Complete") ? 100 : 101, tempmap);
            }
        });
    }
}
