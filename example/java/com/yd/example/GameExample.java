/*
 * Plays the game's part against the stand-ins, in a game's order: start the master server
 * stand-in, then on a Robolectric activity onCreate, initGameActivity, login, and after it the
 * role report, an ordinary pay, an ad pay, logout and quit (pressing exit on the dialog). Then it
 * reads the device IDs through DeviceIdStub.asInterface. Every answer is printed.
 */
package com.yd.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.xiaomi.onetrack.util.oaid.deviceid.DeviceIdInterface;
import com.xiaomi.onetrack.util.oaid.deviceid.DeviceIdService;
import com.yd.lib.csmaster.sdk.YdMasterSDK;
import com.yd.master.callback.CSMasterCallBack;
import com.yd.master.callback.CSMasterQuitCallBack;
import com.yd.master.contacts.CSMasterGameAction;
import com.yd.master.entity.CSMasterErrorInfo;
import com.yd.master.entity.pay.CSMasterCpPayInfo;
import com.yd.master.entity.user.CSMasterCpUserInfo;
import com.yd.master.entity.user.CSMasterGotUserInfo;
import com.yd.master.entity.user.CSMasterPlatformSubUserInfo;
import com.yd.master.server.MasterServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameExample {
    /**
     * Counts the answers the print callbacks have received, successes and failures alike.
     * waitForAnswers compares it with the total it expects next.
     */
    private int answers;
    /**
     * Set only by a CSMasterGotUserInfo success. If login fails it stays null, which skips the
     * role report, both pays and logout.
     */
    private CSMasterGotUserInfo user;

    @Test
    public void play() throws Exception {
        // setup() takes the activity through create, start and resume, so it can show the quit
        // dialog and act as the Context for every SDK call.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Started before any SDK call so that the login, role and order posts have a server to
        // reach. It is stopped only after quit.
        MasterServer server = MasterServer.start(activity);
        YdMasterSDK sdk = YdMasterSDK.getInstance();
        // Config is loaded first, then the activity is kept, then login follows, as in a game's
        // startup.
        sdk.onCreate(activity);
        sdk.initGameActivity(activity);
        sdk.login(activity, print("login"));
        // Login answers asynchronously, so the test pumps the main looper until answer 1 arrives,
        // whether success or failure.
        waitForAnswers(1);
        if (user != null) {
            CSMasterPlatformSubUserInfo role = new CSMasterPlatformSubUserInfo();
            role.setRoleId("1");
            role.setRoleName("hero");
            role.setRoleLevel("1");
            // The role report takes no callback, so it adds nothing to answers and nothing waits
            // on it.
            sdk.submitUserInfo(activity, CSMasterGameAction.ENTER_SERVER, role);
            // terminalId "pc" is an ordinary payment. Login was answer 1, so this waits for answer
            // 2.
            sdk.doPayBySDK(activity, order(user, "pc"), print("pay"));
            waitForAnswers(2);
            // terminalId "ad" asks for a rewarded video instead of a payment, and it becomes
            // answer 3.
            sdk.doPayBySDK(activity, order(user, "ad"), print("ad pay"));
            waitForAnswers(3);
            sdk.logout(activity, print("logout"));
        }
        sdk.quit(activity, new CSMasterQuitCallBack() {
            @Override
            public void quit() {
                System.out.println("quit: quit");
            }

            @Override
            public void cancel() {
                System.out.println("quit: cancel");
            }
        });
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers a button click as a Handler message, so the looper is idled to run
        // it and print quit or cancel before the server stops.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();

        // Goes through asInterface rather than calling the service, so each printed value takes
        // the proxy path that DeviceIdTest checks.
        DeviceIdInterface deviceId = DeviceIdInterface.DeviceIdStub.asInterface(new DeviceIdService("device-1"));
        System.out.println("oaid: " + deviceId.getOaid() + ", vaid: " + deviceId.getVaid());
        System.out.println("oaid for " + activity.getPackageName() + ": " + deviceId.getOaidForPackage(activity.getPackageName())
                + ", vaid: " + deviceId.getVaidForPackage(activity.getPackageName()) + ", supported: " + deviceId.isSupported());
    }

    /**
     * Builds the same order each time: amount 600, product gem60, zone 1 and role 1, for the
     * logged-in user's name. Only terminalId differs, which is what separates the pc pay from the
     * ad pay.
     */
    private static CSMasterCpPayInfo order(CSMasterGotUserInfo user, String terminalId) {
        CSMasterCpUserInfo cpUser = new CSMasterCpUserInfo();
        cpUser.setUserName(user.getUserName());
        cpUser.setRoleId("1");
        CSMasterCpPayInfo payInfo = new CSMasterCpPayInfo();
        payInfo.setCpUserInfo(cpUser);
        payInfo.setTerminalId(terminalId);
        payInfo.setAmount(600);
        payInfo.setProductId("gem60");
        payInfo.setExtraData("chest");
        payInfo.setZoneId("1");
        payInfo.setZoneName("S1");
        return payInfo;
    }

    /**
     * The callback prints each answer under name and counts it either way. A CSMasterGotUserInfo
     * success is also kept in user, so the login result becomes the player that later orders are
     * built for.
     */
    private <T> CSMasterCallBack<T> print(String name) {
        return new CSMasterCallBack<T>() {
            @Override
            public void onSuccess(T t) {
                if (t instanceof CSMasterGotUserInfo) {
                    user = (CSMasterGotUserInfo) t;
                }
                // A result that is the user just stored prints only its name, giving for example
                // "login success: u1". Any other result prints through its toString.
                System.out.println(name + " success: " + (user == t ? user.getUserName() : t));
                answers++;
            }

            @Override
            public void onFailed(CSMasterErrorInfo masterErrorInfo) {
                System.out.println(name + " failed: " + masterErrorInfo);
                answers++;
            }
        };
    }

    /**
     * Runs at most 250 rounds, each idling the main looper so posted callbacks run and then
     * sleeping 20 ms, so it gives up after about 5 seconds. It returns as soon as answers reaches
     * count, and on a timeout it simply returns, so the next step runs anyway.
     */
    private void waitForAnswers(int count) throws InterruptedException {
        for (int i = 0; i < 250 && answers < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
