/*
 * Stand-in for the game-center SDK's purchase (the SDK can't be had here).
 */
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo {
    private String cpOrderId;
    private String cpUserInfo;
    private int amount;

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setCpUserInfo(String cpUserInfo) {
        this.cpUserInfo = cpUserInfo;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "MiBuyInfo{cpOrderId='" + cpOrderId + "', cpUserInfo='" + cpUserInfo + "', amount=" + amount + "}";
    }
}
