package com.yd.master.entity.pay;

/**
 * The ad order that the master server created; jump_ad "1" means the video may be skipped.
 */
public class CSMasterGotAdPayInfo {
    private String order_id;
    private String order_token;
    private String jump_ad;

    public CSMasterGotAdPayInfo(String order_id, String order_token, String jump_ad) {
        this.order_id = order_id;
        this.order_token = order_token;
        this.jump_ad = jump_ad;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_token() {
        return order_token;
    }

    public String getJump_ad() {
        return jump_ad;
    }

    @Override
    public String toString() {
        return "CSMasterGotAdPayInfo{order_id='" + order_id + "', jump_ad='" + jump_ad + "'}";
    }
}
