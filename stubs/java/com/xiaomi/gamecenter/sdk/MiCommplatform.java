/*
 * Stand-in for the game-center SDK's platform (the SDK and its sign-in and billing services can't
 * be had here). Sign-in answers code 0 with an account made from the app's package name; billing
 * answers unpaid (-18003); exit asks the player in a two-button dialog (exit 10001, continue
 * 10002); the last delivery report is kept. loginCode and payCode have no setter: only test code
 * changes them.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.sdk.entry.MiReportOrder;

import java.util.UUID;

public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    private static MiCommplatform instance;
    private static int loginCode = 0;
    private static int payCode = -18003;
    private MiReportOrder lastReport;

    public static synchronized MiCommplatform getInstance() {
        if (instance == null) {
            instance = new MiCommplatform();
        }
        return instance;
    }

    public void onUserAgreed(Activity activity) {
        Log.i(TAG, "user agreed in " + activity);
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        String uid = String.valueOf(activity.getPackageName().hashCode() & Integer.MAX_VALUE);
        MiAccountInfo account = new MiAccountInfo(uid, UUID.randomUUID().toString(), "player" + uid);
        listener.finishLoginProcess(loginCode, loginCode == 0 ? account : null);
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        Log.i(TAG, "pay " + buyInfo + " -> " + payCode);
        listener.finishPayProcess(payCode);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏？")
                .setCancelable(false)
                .setPositiveButton("退出", (dialog, which) -> listener.onExit(10001))
                .setNegativeButton("继续游戏", (dialog, which) -> listener.onExit(10002))
                .show();
    }

    public void miReportOrder(MiReportOrder order) {
        lastReport = order;
    }
}
