/*
 * Robolectric tests of the settings screen's version check, its download and hand-off to the
 * installer, its about and manual entries, and AppInfo's public calls. The version check sends the
 * app's version, so the outcome turns on that value: 1.0 in the first test, and 1.1 in the second.
 * In the second test the value is set on the static field and put back in finally, because other
 * tests read the same field.
 */
package com.obdatra.android.djzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import com.a.appinfo.AppInfo;
import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.views.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Settings, update, about and manual: S1 to S3; and AppInfo's public calls. */
public class SettingTest extends AppTest {

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SettingActivity settings = openSettings();
        assertEquals("1.0", text(settings, R.id.version_view));

        click(settings, R.id.check_version_button);
        waitForToast("发现新版本");
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        // The download ends asynchronously, so the test waits until an activity has been started
        // before taking it.
        waitFor("installer", () -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent install = nextStarted(settings);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertTrue(apk.length() > 0);
        // The progress dialog's maximum is the downloaded file's length, and its progress reaches
        // that maximum, so the whole file was counted.
        assertEquals(apk.length(), progress.getMax());
        assertEquals(progress.getMax(), progress.getProgress());
        waitFor("progress closed", () -> !progress.isShowing());
    }

    @Test
    public void theNewestVersionIsToldSo() {
        String installed = DJZXApplication.versionName;
        DJZXApplication.versionName = "1.1";
        try {
            SettingActivity settings = openSettings();
            click(settings, R.id.check_version_button);
            waitForToast("已更新到最新版本");
            // no update dialog is left open
            assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        } finally {
            DJZXApplication.versionName = installed;
        }
    }

    @Test
    public void aboutAndManual() {
        SettingActivity settings = openSettings();
        click(settings, R.id.version_update);
        assertEquals("示例公司", ShadowToast.getTextOfLatestToast());
        // The about entry and the manual entry each answer with a toast, checked right after each
        // click.
        click(settings, R.id.feedback_service_layout);
        assertEquals("请查看用户手册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appInfoGivesVersionDeviceAndUniqueIds() {
        Application app = RuntimeEnvironment.getApplication();
        // Sets ANDROID_ID to a known value so the device id can be compared exactly.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // 5.6.4 is the version AppInfo reports, which differs from the app's own 1.0.
        assertEquals("5.6.4", AppInfo.getVersionName());
        assertEquals("a1b2c3d4e5f60718", AppInfo.getDeviceId(app));
        String unique = AppInfo.getUniqueId(app);
        assertFalse(unique.isEmpty());
        // A second call must give the same id, so the unique id is not drawn anew on each call.
        assertEquals(unique, AppInfo.getUniqueId(app));
    }

    private static SettingActivity openSettings() {
        return start(SettingActivity.class, fromHome(R.id.nav_setting));
    }
}
