package com.yd.master.entity.user;

/**
 * The user that the master server returned for a platform login.
 */
public class CSMasterGotUserInfo {
    private String userName;
    private String timestamp;

    public CSMasterGotUserInfo(String userName, String timestamp) {
        this.userName = userName;
        this.timestamp = timestamp;
    }

    public String getUserName() {
        return userName;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
