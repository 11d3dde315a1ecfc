package com.yd.master.http;

import android.content.Context;

import com.yd.master.callback.CSMasterCallBack;
import com.yd.master.utils.CSMasterUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells the master server how a rewarded video of an ad order went, with the ad's timing map.
 */
public class CSMasterAdNotifyTask {

    public static CSMasterAdNotifyTask newInstance(Context context) {
        return new CSMasterAdNotifyTask();
    }

    public void doRequest(Context context, String orderId, String orderToken, String extra, String channelName, Map<String, Object> adMap, CSMasterCallBack<Boolean> callBack) {
        Map<String, Object> params = new HashMap<>(adMap);
        params.put("order_id", orderId);
        params.put("order_token", orderToken);
        params.put("extra", extra);
        params.put("channel_name", channelName);
        CSMasterUtil.post(context, "ad_notify", params, data -> true, callBack);
    }
}
