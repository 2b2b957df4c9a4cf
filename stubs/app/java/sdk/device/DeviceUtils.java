/*
 * Stand-in for sdk.device.DeviceUtils of an outside device SDK that no package registry serves.
 * It is a plain stand-in with only the members the app calls (com.a.appinfo.AppInfo).
 */
package sdk.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

public class DeviceUtils {

    private static final String PREFS_NAME = "device";
    private static final String KEY_UNIQUE_ID = "uniqueId";

    /** Settings.Secure.ANDROID_ID; may be null or empty. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** A random id generated on first use and kept in SharedPreferences. */
    public static String getUniqueId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String uniqueId = prefs.getString(KEY_UNIQUE_ID, null);
        if (uniqueId == null) {
            uniqueId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UNIQUE_ID, uniqueId).commit();
        }
        return uniqueId;
    }
}
