/*
 * Robolectric tests of how the app handles push broadcasts and how it reaches its messages screen.
 * Push messages are sent as broadcasts under the JPush action names, because the SDK in use here
 * delivers nothing by itself. The main looper is idled after each broadcast so the app's receiver
 * runs before the results are read. An opened notification must start JPushActivity with its title
 * and alert. A custom message must be passed on under the app's own action only while an account
 * is logged in, and three menus must each open the messages screen with the flag "1".
 */
package com.obdatra.android.djzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.obdatra.android.djzx.core.AccountPrefs;
import com.obdatra.android.djzx.core.views.IndexActivity;
import com.obdatra.android.djzx.core.views.JPushActivity;
import com.obdatra.android.djzx.core.views.MainActivity;
import com.obdatra.android.djzx.core.views.MineFactoryActivity;
import com.obdatra.android.djzx.core.views.UserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import cn.jpush.android.api.JPushInterface;

/** Push messages: P1 to P3. */
public class PushTest extends AppTest {

    /**
     * The action under which the app re-broadcasts a received custom message; passedOn keeps only
     * broadcasts with it, leaving out the push broadcasts themselves, which the shadow records
     * too.
     */
    private static final String APP_MESSAGE = "com.obdatra.android.djzx.MESSAGE_RECEIVED_ACTION";

    @Test
    public void anOpenedNotificationShowsTheMessagesScreenAndBackGoesHome() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "展会通知")
                .putExtra(JPushInterface.EXTRA_ALERT, "展会明天开幕")
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"1\"}"));
        // Broadcasts are delivered on the main looper, so idling it runs the receiver before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(JPushActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("展会明天开幕", opened.getStringExtra(JPushInterface.EXTRA_ALERT));

        JPushActivity messages = start(JPushActivity.class, opened);
        assertEquals("展会通知", text(messages, R.id.jpush_title));
        assertEquals("展会明天开幕", text(messages, R.id.jpush_content));
        // Back on the messages screen finishes it and starts MainActivity, so leaving it lands on
        // the home screen.
        messages.onBackPressed();
        assertTrue(messages.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(messages).getComponent().getClassName());
    }

    @Test
    public void aCustomMessageIsPassedOnOnlyWhileLoggedIn() {
        // auto login at start-up with the saved account
        AccountPrefs.saveAccount("13800000001", "e14fcd72fc01736928c70c08a0328de5", 1);
        // setup runs IndexActivity through create, start and resume; the login toast is awaited
        // before pushing so the message arrives while logged in.
        ActivityController<IndexActivity> index = Robolectric.buildActivity(IndexActivity.class).setup();
        waitForToast("登陆成功");
        index.pause();

        push("展会明天开幕");
        List<Intent> passed = passedOn();
        assertEquals(1, passed.size());
        assertEquals("展会明天开幕", passed.get(0).getStringExtra("message"));
        assertEquals("{\"type\":\"1\"}", passed.get(0).getStringExtra("extras"));
        // The receiver also shows the message and its extras as a toast, one line each, in this
        // fixed format.
        assertEquals("message : 展会明天开幕\nextras : {\"type\":\"1\"}\n", ShadowToast.getTextOfLatestToast());

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // Logging out on the home screen asks for confirmation, and the positive button confirms
        // it.
        click(home.get(), R.id.logout);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        home.pause();
        push("闭幕通知");
        // The count is still one: the message pushed after logout is not passed on.
        assertEquals(1, passedOn().size());
    }

    @Test
    public void myMessagesFromHomeUserCentreAndExhibitorCentre() {
        assertMessages(fromHome(R.id.nav_message));

        loginUser(user("13800000001"));
        UserActivity user = start(UserActivity.class);
        // The second tab of the user centre opens the messages screen.
        click(user, R.id.user_tab_rbtn_2);
        assertMessages(nextStarted(user));

        loginFactory(factory("factory1"));
        MineFactoryActivity exhibitor = start(MineFactoryActivity.class);
        click(exhibitor, R.id.nav_message);
        assertMessages(nextStarted(exhibitor));
    }

    /**
     * Checks that an Intent targets JPushActivity with the flag extra "1", then starts the screen
     * from it.
     */
    private static void assertMessages(Intent intent) {
        assertEquals(JPushActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("flag"));
        start(JPushActivity.class, intent);
    }

    private static void push(String message) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, message)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"1\"}"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Intent> passedOn() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> APP_MESSAGE.equals(i.getAction())).collect(Collectors.toList());
    }
}
