package com.yd.master.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * The channel config loaded by CSMasterBaseSDK.onCreate: the value of each key that
 * getConfigKeys names, kept under that key.
 */
public class CSMasterConfigInfo {
    private final Map<String, Object> sdkConfigMap = new HashMap<>();

    public Map<String, Object> getSdkConfigMap() {
        return sdkConfigMap;
    }
}
