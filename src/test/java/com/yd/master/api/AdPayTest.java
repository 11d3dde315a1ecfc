/*
 * Tests payments for ad orders. Each test pays an order with terminal id "ad" through the SDK and
 * waits on the main looper for its one callback. It then checks that callback and the requests the
 * local master server logged. A rewarded pay's second server request is an ad_notify, and every
 * failure here answers -100201.
 */
package com.yd.master.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.yd.lib.csmaster.sdk.YdMasterSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AdPayTest extends SdkTestBase {

    /**
     * Pays for an ad order and waits for its result and then a little more, so that a second
     * result would be seen.
     */
    Result<Bundle> payAd(YdMasterSDK payer) throws Exception {
        Result<Bundle> result = new Result<>();
        payer.doPayBySDK(activity, PayTest.order("ad"), result);
        await(() -> result.count > 0);
        Thread.sleep(200);
        // Idling runs any callback posted to the main looper during the sleep, so a second answer
        // would raise count before the check below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, result.count);
        return result;
    }

    void assertRewarded(Result<Bundle> result) {
        // Ad pays answer an empty key_order_id; terminalId and extraData echo the values
        // order("ad") set, whose extra data is x1.
        assertEquals("", result.value.getString("key_order_id"));
        assertEquals("ad", result.value.getString("terminalId"));
        assertEquals("x1", result.value.getString("extraData"));
        // The request text is also the failure message, so a wrong path shows what was sent.
        assertTrue(server.requests.get(1), server.requests.get(1).startsWith("ad_notify "));
    }

    @Test
    public void completedVideoIsRewarded() throws Exception {
        assertRewarded(payAd(sdk));
        assertTrue(server.requests.get(1).contains("ad_Complete="));
    }

    @Test
    public void jumpAdSkipsTheVideo() throws Exception {
        // The server returns this value as jump_ad in its ad_order answer, and the notify the SDK
        // sends then carries ad_jump=1.
        server.jumpAd = "1";
        assertRewarded(payAd(sdk));
        assertTrue(server.requests.get(1).contains("ad_jump=1"));
    }

    @Test
    public void failedVideoIsReportedAndFails() throws Exception {
        // The video fails to load; the SDK still sends ad_notify, but the pay fails.
        setStatic(RewardVideoAd.class, "loadFails", true);
        assertEquals(-100201, payAd(sdk).error.getCode());
        assertTrue(server.requests.get(1).startsWith("ad_notify "));
    }

    @Test
    public void adOrderFailureFails() throws Exception {
        server.stop();
        assertEquals(-100201, payAd(sdk).error.getCode());
    }

    @Test
    public void adsOffOrNoPositionIdFailWithoutServer() throws Exception {
        YdMasterSDK off = newSdk();
        // The config edit has to come between newSdk and initGameActivity for the switch to take
        // effect.
        off.configInfo.getSdkConfigMap().put("YD_MIAD_Open", "false");
        off.initGameActivity(activity);
        assertEquals(-100201, payAd(off).error.getCode());
        assertEquals("未开启广告观看配置", ShadowToast.getTextOfLatestToast());
        sdk = newSdk();
        sdk.configInfo.getSdkConfigMap().put("YD_MIAD_RVideoADPosID", "");
        sdk.initGameActivity(activity);
        assertEquals(-100201, payAd(sdk).error.getCode());
        // Neither failing case reached the server.
        assertTrue(server.requests.isEmpty());
    }
}
