/*
 * Robolectric test that the application object is set up at launch (request queue, JPush init,
 * version name) and that the splash screen then starts the home screen.
 */
package com.obdatra.android.djzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.views.IndexActivity;
import com.obdatra.android.djzx.core.views.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

public class StartTest extends AppTest {

    @Test
    public void appStartsFromTheLauncherAndGoesHome() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DJZXApplication);
        assertNotNull(DJZXApplication.requestQueue);
        // The JPush init here only sets started, so this checks that the application called init.
        assertTrue(JPushInterface.started);
        assertEquals("1.0", DJZXApplication.getVersionName());

        IndexActivity index = start(IndexActivity.class);
        // Runs main-looper tasks posted with up to 2.1 s of delay, within which the splash screen
        // must start MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent next = nextStarted(index);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, next);
        assertNotNull(main.findViewById(R.id.goodsButton));
    }
}
