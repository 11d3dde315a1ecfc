/*
 * Holds the order as the game fills it. CSMasterBaseSDK.onGotOrderInfo copies each field
 * one-to-one into the order request, sending terminalId as terminal_id, amount as amount,
 * productId as product_id, extraData as extra_data and the zone fields as zone_id and zone_name.
 */
package com.yd.master.entity.pay;

import com.yd.master.entity.user.CSMasterCpUserInfo;

/**
 * An order as the game fills it; terminalId "ad" asks for a rewarded video instead of payment.
 */
public class CSMasterCpPayInfo {
    private String terminalId;
    /**
     * Must be set before the order is sent, because onGotOrderInfo reads its user name and role id
     * directly, sending them as username and role_id.
     */
    private CSMasterCpUserInfo cpUserInfo;
    /**
     * Sent unchanged as amount. GameExample orders 600 for product gem60.
     */
    private int amount;
    private String productId;
    private String extraData;
    private String zoneId;
    private String zoneName;

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public CSMasterCpUserInfo getCpUserInfo() {
        return cpUserInfo;
    }

    public void setCpUserInfo(CSMasterCpUserInfo cpUserInfo) {
        this.cpUserInfo = cpUserInfo;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
