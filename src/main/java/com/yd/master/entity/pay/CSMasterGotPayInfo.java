/*
 * Built by onGotOrderInfo from the reply's order_id, amount and ext. optString gives "" for a
 * missing key, so none of the three is null.
 */
package com.yd.master.entity.pay;

/**
 * The order that the master server created for a payment.
 */
public class CSMasterGotPayInfo {
    private String orderId;
    private String amount;
    private String ext;

    public CSMasterGotPayInfo(String orderId, String amount, String ext) {
        this.orderId = orderId;
        this.amount = amount;
        this.ext = ext;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }

    public String getExt() {
        return ext;
    }
}
