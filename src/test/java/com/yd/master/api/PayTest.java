/*
 * Tests payments through the platform. An order built by order() goes through doPayBySDK to the
 * server's order path and then to the game-center pay, whose static payCode decides the answer.
 * The tests read the delivery report the platform singleton keeps, by reflection. They also read
 * the server's request log to check the repeat that a broadcast triggers.
 */
package com.yd.master.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.yd.master.entity.pay.CSMasterCpPayInfo;
import com.yd.master.entity.user.CSMasterCpUserInfo;

import org.junit.Test;

public class PayTest extends SdkTestBase {

    /**
     * AdPayTest also uses this builder. Its values come back through the server and the callbacks,
     * such as extraData x1 and amount 600.
     */
    static CSMasterCpPayInfo order(String terminalId) {
        CSMasterCpUserInfo user = new CSMasterCpUserInfo();
        user.setUserName("xiaomi_7");
        user.setRoleId("r1");
        CSMasterCpPayInfo payInfo = new CSMasterCpPayInfo();
        payInfo.setCpUserInfo(user);
        payInfo.setTerminalId(terminalId);
        payInfo.setAmount(600);
        payInfo.setProductId("gem60");
        payInfo.setExtraData("x1");
        payInfo.setZoneId("1");
        payInfo.setZoneName("S1");
        return payInfo;
    }

    /**
     * Unlike AdPayTest.payAd, this returns at the first callback and does not look for a second.
     */
    Result<Bundle> pay(CSMasterCpPayInfo payInfo) throws Exception {
        Result<Bundle> result = new Result<>();
        sdk.doPayBySDK(activity, payInfo, result);
        await(() -> result.count > 0);
        return result;
    }

    Object report(String name) throws Exception {
        // Reads lastReport off the current singleton, then the named field of that report.
        // lastReport stays null until a report is made.
        return field(field(MiCommplatform.getInstance(), "lastReport"), name);
    }

    @Test
    public void unpaidOrderFailsAndReportsNoDelivery() throws Exception {
        Result<Bundle> result = pay(order("pc"));
        // setUp leaves payCode at -18003, which the SDK answers with error -100204 and a report
        // whose delivery is false.
        assertEquals(-100204, result.error.getCode());
        assertEquals(false, report("delivery"));
        // Server order ids are game_id, a dash and a counter that starts at 1 for each server, so
        // a test's first order is 1001-1.
        assertEquals("1001-1", report("cpOrderId"));
    }

    @Test
    public void paidOrderAnswersTheServersOrderId() throws Exception {
        // Code 0 counts as paid: the answer carries the server's order id and the report has
        // delivery true; a null terminal id still pays.
        setStatic(MiCommplatform.class, "payCode", 0);
        Result<Bundle> result = pay(order(null));
        assertEquals("1001-1", result.value.getString("key_order_id"));
        assertEquals(true, report("delivery"));
        assertEquals("1001-1", report("cpOrderId"));
    }

    @Test
    public void payCodesMapToErrors() throws Exception {
        // Each pair is a platform pay code and the SDK error expected for it; unlike -18003,
        // neither code leads to a report.
        int[][] expected = {{-18004, -100200}, {-1, -100204}};
        for (int[] codes : expected) {
            setStatic(MiCommplatform.class, "payCode", codes[0]);
            assertEquals(codes[1], pay(order("pc")).error.getCode());
        }
        assertNull(field(MiCommplatform.getInstance(), "lastReport"));
    }

    @Test
    public void serverRefusalFailsThePay() throws Exception {
        CSMasterCpPayInfo payInfo = order("pc");
        // The server requires product_id, so it answers code 1 and the SDK fails with -100204.
        payInfo.setProductId(null);
        assertEquals(-100204, pay(payInfo).error.getCode());
    }

    @Test
    public void broadcastPaysTheLastOrderAgain() throws Exception {
        pay(order("pc"));
        // Robolectric delivers the broadcast only when the main looper idles; the SDK then sends
        // the last order's form again.
        activity.sendBroadcast(new Intent("com.yd.master.action.PAY").setPackage(activity.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> server.requests.size() == 2);
        // Removing the path prefix leaves only the two forms to compare.
        assertEquals(server.requests.get(0).replace("order ", ""), server.requests.get(1).replace("order ", ""));
    }
}
