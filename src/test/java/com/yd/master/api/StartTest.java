/*
 * Checks the state initialisation leaves behind: the loaded config, the ad flags miAdOpen and
 * miAdSdkInit read by reflection, the channel details and the switch-account listener.
 */
package com.yd.master.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.yd.lib.csmaster.sdk.YdMasterSDK;
import com.yd.master.entity.user.CSMasterGotUserInfo;

import org.junit.Test;

public class StartTest extends SdkTestBase {

    @Test
    public void configKeysLoadAndAdSdkStarts() throws Exception {
        // The shipped config holds exactly five entries, and every key getConfigKeys names must be
        // among them.
        assertEquals(5, sdk.configInfo.getSdkConfigMap().size());
        for (String key : sdk.getConfigKeys()) {
            assertTrue(key, sdk.configInfo.getSdkConfigMap().containsKey(key));
        }
        assertEquals("true", sdk.configInfo.getSdkConfigMap().get("YD_MIAD_Open"));
        assertTrue((Boolean) field(sdk, "miAdOpen"));
        assertTrue((Boolean) field(sdk, "miAdSdkInit"));
    }

    @Test
    public void adsOffLeavesAdSdkAlone() throws Exception {
        YdMasterSDK off = newSdk();
        // Only the exact lower-case "true" turns ads on; upper-case TRUE leaves both flags false.
        off.configInfo.getSdkConfigMap().put("YD_MIAD_Open", "TRUE");
        off.initGameActivity(activity);
        assertFalse((Boolean) field(off, "miAdOpen"));
        assertFalse((Boolean) field(off, "miAdSdkInit"));
    }

    @Test
    public void switchListenerAndInfoReachTheBase() {
        Result<CSMasterGotUserInfo> listener = new Result<>();
        sdk.setFloatViewSwitchAccountListener(activity, listener);
        // The same listener object is stored, not a wrapper.
        assertSame(listener, sdk.switchAccountCallBack);
        assertEquals("xiaomi", sdk.getChannelName());
        assertEquals("3.2.8A", sdk.getPlatformVersion());
    }
}
