/*
 * Runs under Robolectric with native graphics, so the activities, the main looper and view drawing
 * all run inside the JVM, and simulated time moves only when idle is called. Control passes as
 * follows: start StubServer, set the djzx.server system property to its base URL, build the splash
 * activity, advance the looper past its delay, follow the Intent it started into MainActivity, and
 * poll until the hot-goods list has rows. After that it dumps the visible texts and renders the
 * decor view to a PNG file.
 */
package com.obdatra.android.djzx;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.obdatra.android.djzx.core.views.IndexActivity;
import com.obdatra.android.djzx.core.views.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The README's start command (no test): starts the stand-in server, points the app's server
 * setting at it, runs the app from its launcher as Android would (DJZXApplication, IndexActivity,
 * then MainActivity after the splash), prints what the home screen shows and saves a screenshot
 * to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Without the djzx.stub.port property, Integer.getInteger returns the default 0 and that
        // is passed on.
        StubServer server = StubServer.start(Integer.getInteger("djzx.stub.port", 0));
        // Set before the first activity is built, so the requests those activities make can read
        // it.
        System.setProperty("djzx.server", server.baseUrl());
        System.out.println("stand-in server: " + server.baseUrl());

        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // Advances the looper clock 2100 ms, so any delayed splash messages due by then run. If
        // nothing was started by then, getNextStartedActivity returns null and the next line
        // throws NullPointerException.
        idle(2100);
        Intent next = shadowOf(index).getNextStartedActivity();
        System.out.println("splash → " + next.getComponent().getShortClassName());
        // Built from the splash's own Intent, so MainActivity receives whatever extras the splash
        // put in it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ListView hot = main.findViewById(R.id.mainHotGoodsList);
        // Polls at most 500 rounds. Each round advances the looper 20 ms and sleeps 20 ms of real
        // time, so the real wait is at most about 10 s. The real sleep gives the network thread
        // time to answer while the looper runs the callbacks it posts. On timeout the loop simply
        // ends, and the dump shows whatever had loaded.
        for (int i = 0; i < 500 && (hot.getAdapter() == null || hot.getAdapter().getCount() == 0); i++) {
            idle(20);
            Thread.sleep(20);
        }
        // A further 200 ms of looper time lets callbacks queued after the adapter filled run
        // before printing.
        idle(200);

        System.out.println("=== home screen ===");
        print(main.getWindow().getDecorView(), "");
        // Prints "null" when no toast was shown, since getTextOfLatestToast then returns null.
        System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());

        View root = main.getWindow().getDecorView();
        // Measured exactly 480 px wide and at most 1600 px tall, then laid out at the measured
        // size. The screenshot is therefore 480 px wide and as tall as the content, capped at
        // 1600.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // ARGB_8888 uses 4 bytes per pixel, so a full 480 x 1600 shot takes 3,072,000 bytes.
        Bitmap shot = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // Creates target if it is absent. The boolean result is ignored, so a failure only shows
        // up as a FileNotFoundException from the stream.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/home.png");
        server.stop();
    }

    /**
     * Advances the paused main looper by the given simulated time and runs every task that falls
     * due within it; no real time passes.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Prints the visible texts and lists of the view tree, indented by depth. */
    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree, so the dump lists
        // only what could be on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without a positive id print an empty name. Other ids are turned into their
        // resource entry names.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        // A TextView, including any subclass of it, prints only when it holds text. A ListView, or
        // any class whose simple name ends in Pager, prints as a bracketed marker, for example
        // "[ListView mainHotGoodsList]".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + name + ": " + ((TextView) view).getText());
        } else if (view instanceof ListView || view.getClass().getSimpleName().endsWith("Pager")) {
            System.out.println(indent + "[" + view.getClass().getSimpleName() + " " + name + "]");
        }
        // Recurses into children with two more spaces of indent for each level of depth.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
