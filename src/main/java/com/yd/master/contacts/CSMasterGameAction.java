package com.yd.master.contacts;

/**
 * The moment of a role report; its name is sent to the master server as action.
 */
public enum CSMasterGameAction {
    ENTER_SERVER, CREATE_ROLE, LEVEL_UP
}
