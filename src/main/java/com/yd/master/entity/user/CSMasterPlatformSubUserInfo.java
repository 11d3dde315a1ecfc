/*
 * Filled by the game and read by CSMasterBaseSDK.submitUserInfo, which sends these values as
 * role_id, role_name and role_level. A field left null is dropped from the post by CSMasterUtil.
 */
package com.yd.master.entity.user;

/**
 * The role that submitUserInfo reports to the master server.
 */
public class CSMasterPlatformSubUserInfo {
    private String roleId;
    private String roleName;
    private String roleLevel;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }
}
