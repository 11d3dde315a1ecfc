/*
 * The master SDK's base for a channel: it loads the channel config, keeps the game's activity and
 * callbacks, and asks the master server for users, orders and ad orders. A channel subclass does
 * the platform's part and reports through loginCallBack and payCallBack.
 */
package com.yd.master.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yd.master.callback.CSMasterCallBack;
import com.yd.master.callback.CSMasterQuitCallBack;
import com.yd.master.contacts.CSMasterGameAction;
import com.yd.master.entity.CSMasterAdOrderInfo;
import com.yd.master.entity.CSMasterConfigInfo;
import com.yd.master.entity.CSMasterErrorInfo;
import com.yd.master.entity.pay.CSMasterCpPayInfo;
import com.yd.master.entity.pay.CSMasterGotAdPayInfo;
import com.yd.master.entity.pay.CSMasterGotPayInfo;
import com.yd.master.entity.user.CSMasterGotUserInfo;
import com.yd.master.entity.user.CSMasterPlatformSubUserInfo;
import com.yd.master.utils.CSMasterUtil;
import com.yd.master.utils.ConfigUtil;
import com.yd.master.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public abstract class CSMasterBaseSDK {
    protected Activity mActivity;
    protected CSMasterConfigInfo configInfo;
    protected CSMasterCallBack<CSMasterGotUserInfo> loginCallBack;
    protected CSMasterCallBack<Bundle> payCallBack;
    protected CSMasterCallBack<CSMasterGotUserInfo> switchAccountCallBack;

    /**
     * Loads the value of each key that getConfigKeys names from the shipped config into
     * configInfo; a key the config lacks is left out.
     */
    public void onCreate(Context mContext) {
        configInfo = new CSMasterConfigInfo();
        Properties config = ConfigUtil.load(mContext);
        for (String key : getConfigKeys()) {
            if (config.getProperty(key) != null) {
                configInfo.getSdkConfigMap().put(key, config.getProperty(key));
            }
        }
    }

    public void initGameActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void login(Context context, CSMasterCallBack<CSMasterGotUserInfo> callBack) {
        this.loginCallBack = callBack;
    }

    public void doPayBySDK(Context mContext, CSMasterCpPayInfo mPayInfo, CSMasterCallBack<Bundle> payCallBack) {
        this.payCallBack = payCallBack;
    }

    public void setFloatViewSwitchAccountListener(Context mContext, CSMasterCallBack<CSMasterGotUserInfo> switchCallBack) {
        this.switchAccountCallBack = switchCallBack;
    }

    /**
     * Reports the role to the master server; the outcome is only logged.
     */
    public void submitUserInfo(Context mContext, CSMasterGameAction mAction, CSMasterPlatformSubUserInfo mInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("game_id", ConfigUtil.getAppgameAppId(mContext));
        params.put("channel_name", getChannelName());
        params.put("action", mAction.name());
        params.put("role_id", mInfo.getRoleId());
        params.put("role_name", mInfo.getRoleName());
        params.put("role_level", mInfo.getRoleLevel());
        CSMasterUtil.post(mContext, "role", params, data -> true, new CSMasterCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                LogUtil.i("role reported: " + mAction);
            }

            @Override
            public void onFailed(CSMasterErrorInfo masterErrorInfo) {
                LogUtil.e("role report failed: " + masterErrorInfo);
            }
        });
    }

    /**
     * Sends the platform account (uid, session, nikename) to the master server, which answers
     * with the game's user.
     */
    protected void onGotUserInfo(Context mContext, String channelName, Map<String, String> platformUser, CSMasterCallBack<CSMasterGotUserInfo> callBack) {
        Map<String, Object> params = new HashMap<>(platformUser);
        params.put("channel_name", channelName);
        params.put("game_id", ConfigUtil.getAppgameAppId(mContext));
        CSMasterUtil.post(mContext, "login", params,
                data -> new CSMasterGotUserInfo(data.optString("user_name"), data.optString("timestamp")), callBack);
    }

    /**
     * Creates a server order for mPayInfo; extra's entries are sent beside its fields.
     */
    protected void onGotOrderInfo(Context mContext, String channelName, CSMasterCpPayInfo mPayInfo, Map<String, Object> extra, CSMasterCallBack<CSMasterGotPayInfo> callBack) {
        Map<String, Object> params = new HashMap<>(extra);
        params.put("channel_name", channelName);
        params.put("game_id", ConfigUtil.getAppgameAppId(mContext));
        params.put("username", mPayInfo.getCpUserInfo().getUserName());
        params.put("role_id", mPayInfo.getCpUserInfo().getRoleId());
        params.put("amount", mPayInfo.getAmount());
        params.put("product_id", mPayInfo.getProductId());
        params.put("extra_data", mPayInfo.getExtraData());
        params.put("zone_id", mPayInfo.getZoneId());
        params.put("zone_name", mPayInfo.getZoneName());
        params.put("terminal_id", mPayInfo.getTerminalId());
        CSMasterUtil.post(mContext, "order", params,
                data -> new CSMasterGotPayInfo(data.optString("order_id"), data.optString("amount"), data.optString("ext")), callBack);
    }

    protected void onGotOrderInfoOfAdPay(Context mContext, CSMasterAdOrderInfo adOrderInfo, CSMasterCallBack<CSMasterGotAdPayInfo> callBack) {
        CSMasterUtil.post(mContext, "ad_order", adOrderInfo.getParams(),
                data -> new CSMasterGotAdPayInfo(data.optString("order_id"), data.optString("order_token"), data.optString("jump_ad")), callBack);
    }

    public abstract void logout(Context mContext, CSMasterCallBack<String> callBack);

    public abstract void quit(Context mContext, CSMasterQuitCallBack quitCallBack);

    public abstract boolean hadPlatformQuitUI();

    public abstract String getChannelName();

    public abstract String[] getConfigKeys();

    public abstract String getPlatformVersion();

    /**
     * Lifecycle hooks, called by the game from its activity; the base does nothing at these points.
     */
    public void onPause(Context mContext) {
    }

    public void onResume(Context mContext) {
    }

    public void onNewIntent(Context mContext, Intent intent) {
    }

    public void onStop(Context mContext) {
    }

    public void onRestart(Context mContext) {
    }

    public void onDestroy(Context mContext) {
    }

    public void onStart(Context mContext) {
    }

    public void onActivityResult(Context mContext, int requestCode, int resultCode, Intent data) {
    }

    public void destroySDK(Context mContext) {
    }
}
