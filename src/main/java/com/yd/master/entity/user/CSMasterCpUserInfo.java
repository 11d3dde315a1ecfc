/*
 * The player inside CSMasterCpPayInfo. onGotOrderInfo sends userName as username and roleId as
 * role_id.
 */
package com.yd.master.entity.user;

/**
 * The game's player that an order is for.
 */
public class CSMasterCpUserInfo {
    private String userName;
    private String roleId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
