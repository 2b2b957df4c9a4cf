/*
 * Keeps process-wide static settings and caches two device identifiers on first use. getDeviceId
 * asks DeviceUtils first and turns to DeviceIdStore only when that answer is null or empty.
 * getUniqueId caches the DeviceUtils answer in the same way. Once a non-empty value is cached,
 * later calls return it without asking again. An empty answer is not cached, so the next call
 * repeats the lookup.
 */
package com.a.appinfo;

import android.content.Context;
import android.text.TextUtils;

import sdk.device.DeviceUtils;

public class AppInfo
{  
    public static int buildType = 0;
    
    public static int platform = 0;

    private static String deviceId = null;
    private static String uniqueId = null;
    public static String appKey = null;
    public static String appSecret = null;

    public static String lastError = "";
    public static String lastMessage = "";

    public static boolean debugEnabled = false;

    private static double[] coordinates = null;

    public static boolean isLogEnabled = true;

    public static boolean isCrashReportEnabled = true;

    public static boolean isUpdateCheckEnabled = true;

    public static boolean isStatsEnabled = true;

    public static long timeoutMillis = 30000;

    public static String getVersionName(){
        // A buildType of 1 gives the four-part version name; any other value, including the
        // default 0, gives the three-part one.
        return buildType == 1? "5.6.4.0":"5.6.4";
    }
    
    public static String getDeviceId(Context context) {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceUtils.getDeviceId(context);
            // The fallback runs only when DeviceUtils gave null or an empty string. Its result is
            // stored unchecked, so if it is empty too, the next call repeats both lookups.
            if (TextUtils.isEmpty(deviceId)) {
                DeviceIdStore store = DeviceIdStore.getInstance(context);
                deviceId = store.getDeviceId();
            }
        }
        return deviceId;
    }
    
    public static String getUniqueId(Context context) {
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = DeviceUtils.getUniqueId(context);
        }
        return uniqueId;
    }

    public static double[] getCoordinates() {
        return coordinates;
    }
}
