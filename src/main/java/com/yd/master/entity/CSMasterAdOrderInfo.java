/*
 * Keeps an ad order's values under the parameter names the master server reads.
 * CSMasterBaseSDK.onGotOrderInfoOfAdPay posts getParams() as the request body, so whatever is in
 * this map is exactly what gets sent.
 */
package com.yd.master.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An ad order request; each value is kept under the parameter name that the master server reads.
 */
public class CSMasterAdOrderInfo {
    /**
     * A LinkedHashMap keeps the order in which the setters were first called, so toString and the
     * posted form list the fields in that order. Setting a field twice replaces its value without
     * moving it, and a null value is stored but CSMasterUtil.post leaves it out.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    /**
     * Returns the field itself, so entries the caller adds or removes go into the posted order
     * too.
     */
    public Map<String, String> getParams() {
        return params;
    }

    public void setUsername(String username) {
        params.put("username", username);
    }

    public void setMoney(String money) {
        params.put("money", money);
    }

    public void setProductId(String productId) {
        params.put("product_id", productId);
    }

    public void setExtra_info(String extra_info) {
        params.put("extra_info", extra_info);
    }

    public void set_server_id(String server_id) {
        params.put("server_id", server_id);
    }

    public void set_server_name(String server_name) {
        params.put("server_name", server_name);
    }

    public void setRole_id(String role_id) {
        params.put("role_id", role_id);
    }

    public void setAd_channel(String ad_channel) {
        params.put("ad_channel", ad_channel);
    }

    public void setChannel_code(String channel_code) {
        params.put("channel_code", channel_code);
    }

    public void setGame_id(String game_id) {
        params.put("game_id", game_id);
    }

    @Override
    public String toString() {
        // Prints the map in insertion order. For example, after setUsername("u") and then
        // setMoney("6"), it gives CSMasterAdOrderInfo{username=u, money=6}.
        return "CSMasterAdOrderInfo" + params;
    }
}
