/*
 * Stand-in for com.a.appinfo.DeviceIdStore of an outside device SDK that no package registry
 * serves. It is a plain stand-in with only the members AppInfo calls: the device id used when
 * ANDROID_ID is missing, generated once and kept in SharedPreferences.
 */
package com.a.appinfo;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceIdStore {

    private static final String PREFS_NAME = "device";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static DeviceIdStore instance;

    private final SharedPreferences prefs;

    private DeviceIdStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized DeviceIdStore getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceIdStore(context);
        }
        return instance;
    }

    public synchronized String getDeviceId() {
        String deviceId = prefs.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).commit();
        }
        return deviceId;
    }
}
