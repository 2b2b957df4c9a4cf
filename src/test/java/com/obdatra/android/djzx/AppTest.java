package com.obdatra.android.djzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdatra.android.djzx.core.AccountPrefs;
import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.tools.Md5Utils;
import com.obdatra.android.djzx.core.views.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;

import stubserver.StubServer;

/**
 * Runs the app's real screens under Robolectric against the stand-in server of stubs/server,
 * started once on a free port with the "djzx.server" setting pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    @Before
    public void startServer() throws ReflectiveOperationException {
        // A fresh default bus, so that screens of earlier tests, still registered, hear nothing.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("djzx.server", server.baseUrl());
        }
        server.reset();
        AccountPrefs.clearAccount();
        DJZXApplication.setCurrentUser(null);
        DJZXApplication.setCurrentFactory(null);
        DJZXApplication.setState(0);
    }

    /** Runs the main looper until the condition holds, while Volley's threads talk to the server. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The activity the given one started last. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a list has at least that many rows. */
    protected static void waitForRows(ListView list, int rows) {
        waitFor(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getCount() >= rows);
    }

    protected static void loginUser(User user) {
        DJZXApplication.setCurrentUser(user);
        DJZXApplication.setState(1);
    }

    protected static void loginFactory(Factory factory) {
        DJZXApplication.setCurrentFactory(factory);
        DJZXApplication.setState(2);
    }

    /** Waits until every request the screens sent has been answered (its progress dialog closed). */
    protected static void waitForReplies() {
        waitFor("replies", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /**
     * Taps a home screen button and returns the screen it starts; home is then paused, as when the
     * next screen comes up (two home screens left resumed answer each other's goods replies).
     */
    protected static Intent fromHome(int button) {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        click(home.get(), button);
        Intent next = nextStarted(home.get());
        home.pause();
        return next;
    }

    /** Taps a home screen button and starts the screen it opens, which must be of that type. */
    protected static <T extends Activity> T fromHome(int button, Class<T> type) {
        Intent next = fromHome(button);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The data rows of a list, without its header and footer. */
    protected static int rows(ListView list) {
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The view of one data row, as the list's adapter draws it. */
    protected static View row(ListView list, int position) {
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    /** The hint of an XListView's footer ("查看更多", "没有更多了"). */
    protected static String footer(ListView list) {
        return footerHint(list).getText().toString();
    }

    /** Taps the list's footer to load the next page. */
    protected static void loadMore(ListView list) {
        footerHint(list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView footerHint(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(adapter.getCount() - 1, null, list).findViewById(R.id.xlistview_footer_hint_textview);
    }

    protected static int leftMargin(View view) {
        return ((LinearLayout.LayoutParams) view.getLayoutParams()).leftMargin;
    }

    protected static int screenWidth(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    /** The stand-in server's JSON reply to one call, sent as the app sends it (POST, query string). */
    protected static JsonObject call(String servlet, String query) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/DJZXS/" + servlet + ".do?" + query).openConnection();
            c.setRequestMethod("POST");
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** What the server answers to a call, for checking what it holds. */
    protected static String ask(String call) {
        try (InputStream in = new URL(server.baseUrl() + "/DJZXS/" + call).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The server's reply to a visitor's login (10002) with this plain password. */
    protected static JsonObject userLogin(String name, String password) {
        return call("Users", "usersName=" + name + "&usersPassword=" + Md5Utils.md5(password) + "&code=10002");
    }

    protected static JsonObject factoryLogin(String name, String password) {
        return call("Factory", "facName=" + name + "&facPassword=" + Md5Utils.md5(password) + "&code=30010");
    }

    /** The visitor the server holds (password 123456), as the app gets it. */
    protected static User user(String name) {
        return new Gson().fromJson(userLogin(name, "123456").get("resultEntity"), User.class);
    }

    protected static Factory factory(String name) {
        return new Gson().fromJson(factoryLogin(name, "123456").get("resultEntity"), Factory.class);
    }
}
