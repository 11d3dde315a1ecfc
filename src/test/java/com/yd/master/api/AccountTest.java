/*
 * Drives the account side of the inherited sdk against the inherited server on the inherited
 * activity. It covers a login answered by the server, the platform's login result codes, a server
 * outage, the role report, logout, and both buttons of the quit dialog.
 */
package com.yd.master.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.yd.master.callback.CSMasterQuitCallBack;
import com.yd.master.contacts.CSMasterGameAction;
import com.yd.master.entity.user.CSMasterGotUserInfo;
import com.yd.master.entity.user.CSMasterPlatformSubUserInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class AccountTest extends SdkTestBase {

    @Test
    public void loginGetsTheServersUser() throws Exception {
        Result<CSMasterGotUserInfo> login = new Result<>();
        sdk.login(activity, login);
        // The answer is posted from CSMasterUtil's background thread, so the test polls instead of
        // asserting at once.
        await(() -> login.count > 0);
        // The user name must be the channel prefix followed by digits.
        assertTrue(login.value.getUserName().matches("xiaomi_\\d+"));
        // The SDK must also keep the user in its private userName and curTime fields, read by
        // reflection. curTime holds the timestamp as a long, so "42" must leave 42.
        assertEquals(login.value.getUserName(), field(sdk, "userName"));
        assertEquals(Long.parseLong(login.value.getTimestamp()), field(sdk, "curTime"));
        // The first request the server logged must be the login post.
        assertTrue(server.requests.get(0).startsWith("login "));
    }

    @Test
    public void loginPlatformCodes() throws Exception {
        // Each row pairs a code set on the platform class's static loginCode with the error code
        // the game must get, where null means no error is recorded. For example, -12 must give
        // -100101 and -18006 no error.
        Integer[][] expected = {{-12, -100101}, {-18006, null}, {-102, -100103}};
        for (Integer[] codes : expected) {
            setStatic(MiCommplatform.class, "loginCode", codes[0]);
            Result<CSMasterGotUserInfo> login = new Result<>();
            sdk.login(activity, login);
            // No server call happens for these codes, so one looper idle delivers any answer.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(codes[1], login.error == null ? null : login.error.getCode());
        }
        // None of the three codes may lead to a login post.
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void loginFailsWhenTheServerIsDown() throws Exception {
        // With the server stopped the login post fails, so the game must get -100103 and the SDK
        // must keep no user name.
        server.stop();
        Result<CSMasterGotUserInfo> login = new Result<>();
        sdk.login(activity, login);
        await(() -> login.count > 0);
        assertEquals(-100103, login.error.getCode());
        assertNull(field(sdk, "userName"));
    }

    @Test
    public void roleReportReachesTheServer() throws Exception {
        CSMasterPlatformSubUserInfo role = new CSMasterPlatformSubUserInfo();
        role.setRoleId("r1");
        role.setRoleName("hero");
        role.setRoleLevel("3");
        sdk.submitUserInfo(activity, CSMasterGameAction.CREATE_ROLE, role);
        // The role report takes no callback, so the test waits on the server's request log
        // instead.
        await(() -> !server.requests.isEmpty());
        String request = server.requests.get(0);
        assertTrue(request, request.startsWith("role ") && request.contains("action=CREATE_ROLE") && request.contains("role_id=r1"));
    }

    @Test
    public void logoutAnswersSuccess() {
        Result<String> logout = new Result<>();
        sdk.logout(activity, logout);
        // Asserted straight after the call with no idle, so logout must answer synchronously with
        // its fixed message.
        assertEquals("登出成功", logout.value);
    }

    @Test
    public void quitDialogExitsOrContinues() {
        // The SDK shows its own quit dialog, which is why the test can press its buttons.
        assertTrue(sdk.hadPlatformQuitUI());
        StringBuilder answers = new StringBuilder();
        CSMasterQuitCallBack quit = new CSMasterQuitCallBack() {
            @Override
            public void quit() {
                answers.append("quit ");
            }

            @Override
            public void cancel() {
                answers.append("cancel ");
            }
        };
        // Each round opens a fresh dialog, clicks one button and idles the looper so the posted
        // click runs. The positive button must call quit and the negative one cancel.
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            sdk.quit(activity, quit);
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Both answers in button order, each followed by a space.
        assertEquals("quit cancel ", answers.toString());
    }
}
