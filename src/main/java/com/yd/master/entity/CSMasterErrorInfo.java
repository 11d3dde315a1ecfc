/*
 * Carries the failure code and message that CSMasterCallBack.onFailed receives. CSMasterUtil uses
 * code -1 for an exception.
 */
package com.yd.master.entity;

public class CSMasterErrorInfo {
    private int code;
    private String msg;

    public CSMasterErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "CSMasterErrorInfo{code=" + code + ", msg='" + msg + "'}";
    }
}
