/*
 * Stand-in for the device-ID service of another process (the device's own service can't be had
 * here): OAID and VAID are name-based UUIDs of the device id it is given, and for a package, of
 * that id and the package name. It is supported when it has a device id.
 */
package com.xiaomi.onetrack.util.oaid.deviceid;

import android.os.IBinder;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceIdService extends DeviceIdInterface.DeviceIdStub {
    private final String deviceId;

    public DeviceIdService(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String getOaid() {
        return id("oaid:" + deviceId);
    }

    @Override
    public String getOaidForPackage(String packageName) {
        return id("oaid:" + deviceId + ":" + packageName);
    }

    @Override
    public String getVaid() {
        return id("vaid:" + deviceId);
    }

    @Override
    public String getVaidForPackage(String packageName) {
        return id("vaid:" + deviceId + ":" + packageName);
    }

    @Override
    public boolean isSupported() {
        return deviceId != null && !deviceId.isEmpty();
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    private static String id(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
