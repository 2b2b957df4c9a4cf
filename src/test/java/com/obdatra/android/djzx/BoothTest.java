/*
 * Drives the booth booking screens against the test server. An exhibitor picks a hall, an area and
 * a position in three spinners and confirms the dialog. The order screen then shows the booth and
 * its committee member, and that member's phone icon dials. Further tests check that a booth
 * already taken gets the failure toast and opens nothing, and that a visitor or no login is sent
 * to the login screen. They also check that FactoryService.getBookInfo reaches EventBus
 * subscribers, and that a booth picture opens a full-screen image that pans when dragged.
 */
package com.obdatra.android.djzx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.Spinner;

import com.obdatra.android.djzx.core.entity.Committe;
import com.obdatra.android.djzx.core.event.CommitteEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.FactoryService;
import com.obdatra.android.djzx.core.tools.LargeImageView;
import com.obdatra.android.djzx.core.views.AutoBookActivity;
import com.obdatra.android.djzx.core.views.BitMapActivity;
import com.obdatra.android.djzx.core.views.LoginActivity;
import com.obdatra.android.djzx.core.views.OrderActivity;
import com.obdatra.android.djzx.core.views.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

import de.greenrobot.event.EventBus;

/** Booth booking and its picture viewer: F5, F6, F7 and I1. */
public class BoothTest extends AppTest {

    @Test
    public void bookABoothThenCallTheCommitteeMember() {
        loginFactory(factory("factory1"));
        AutoBookActivity book = openBooking();
        ((Spinner) book.findViewById(R.id.province_spinner)).setSelection(2);
        ((Spinner) book.findViewById(R.id.area_spinner)).setSelection(1);
        ((Spinner) book.findViewById(R.id.position_spinner)).setSelection(2);
        click(book, R.id.order_button);
        // The confirm dialog is the latest AlertDialog created, and its message echoes the three
        // selections.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您订了：C展馆B区3位", shadowOf(dialog).getMessage().toString());
        // Pressing the positive button sends the order. The order screen starts only after the
        // server replies, so the next line polls until an activity has been queued.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Every value asserted on the order screen comes from the server's booking for factory1,
        // not from the spinners.
        waitFor("order", () -> shadowOf(book).peekNextStartedActivity() != null);
        OrderActivity order = start(OrderActivity.class, nextStarted(book));
        assertEquals("广州星途汽车电子有限公司", text(order, R.id.factory_name));
        assertEquals("展馆C", text(order, R.id.pavilion_name));
        assertEquals("展区B", text(order, R.id.area_name));
        assertEquals("展位3号", text(order, R.id.position_number));
        assertEquals("冯雪", text(order, R.id.com_name));
        assertEquals("020-86002002", text(order, R.id.com_phone));

        // The contact icon starts an ACTION_CALL intent whose tel: URI is the committee member's
        // phone shown above.
        click(order, R.id.contact_icon);
        Intent call = nextStarted(order);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:020-86002002", call.getDataString());
    }

    @Test
    public void aBoothHeldByAnotherExhibitorIsRefused() {
        // factory2 holds hall B, area C, position 5
        loginFactory(factory("factory1"));
        // Zero-based positions 1, 2 and 4 select hall B, area C and position 5.
        AutoBookActivity book = openBooking();
        ((Spinner) book.findViewById(R.id.province_spinner)).setSelection(1);
        ((Spinner) book.findViewById(R.id.area_spinner)).setSelection(2);
        ((Spinner) book.findViewById(R.id.position_spinner)).setSelection(4);
        click(book, R.id.order_button);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("请求失败");
        // A null next activity shows that the order screen was not opened after the refusal.
        assertEquals(null, nextStarted(book));
    }

    @Test
    public void onlyExhibitorsBook() {
        // With no login the booking button leads to the login screen. A visitor login does the
        // same, so only an exhibitor login opens booking.
        assertEquals(LoginActivity.class.getName(), fromHome(R.id.autoBookButton).getComponent().getClassName());
        loginUser(user("13800000001"));
        assertEquals(LoginActivity.class.getName(), fromHome(R.id.autoBookButton).getComponent().getClassName());
    }

    @Test
    public void anExistingBookingReachesTheBookingSubscribers() {
        // The default EventBus is shared by every test, so the finally block unregisters the
        // subscriber even when an assertion fails.
        Subscriber subscriber = new Subscriber();
        EventBus.getDefault().register(subscriber);
        try {
            // The settings screen serves only as the Context for the service.
            SettingActivity screen = start(SettingActivity.class);
            FactoryService service = new FactoryService(screen);
            // Argument 2 has a booking, so the service posts a CommitteeEvent whose member fills
            // the subscriber.
            service.getBookInfo(2);
            waitFor("booking", () -> subscriber.committe != null);
            assertEquals("郑浩", subscriber.committe.getComRealName());
            assertEquals("020-86002001", subscriber.committe.getComPhone());

            // Argument 1 has no booking, so a StringMessageEvent carries the failure text. The
            // committee field from the first call stays set, which is why the wait checks the
            // message.
            service.getBookInfo(1);
            waitFor("no booking", () -> "请求失败".equals(subscriber.message));
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void aBoothPictureOpensFullScreenAndDrags() throws Exception {
        loginFactory(factory("factory1"));
        AutoBookActivity book = openBooking();
        ViewPager pager = book.findViewById(R.id.auto_book_pager);
        // Clicking the first pager page starts the picture screen and passes the page index as the
        // string "0", not as an int.
        pager.getChildAt(0).performClick();
        Intent next = nextStarted(book);
        assertEquals("0", next.getStringExtra("index"));

        BitMapActivity picture = start(BitMapActivity.class, next);
        LargeImageView image = picture.findViewById(R.id.image_view);
        // Private fields are read by reflection; 400 is the width the view holds for the loaded
        // picture.
        assertEquals(400, field(image, "imageWidth"));
        // The test keeps this Rect and reads it again after the drag, so it relies on the view
        // moving this same Rect in place.
        Rect visible = (Rect) field(image, "visibleRect");
        int left = visible.left;
        long t = SystemClock.uptimeMillis();
        // The finger goes down at x 100, moves once without travelling, then moves to x 70 and
        // lifts. A 30 px drag to the left moves the visible window 30 px to the right.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 70, 100, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 70, 100, 0));
        assertEquals(left + 30, visible.left);
    }

    /**
     * The EventBus picks handlers by the name onEventMainThread and by the parameter type, and
     * delivers them on the main thread. The fields are written there and read by the polling
     * waits.
     */
    public static class Subscriber {
        Committe committe;
        String message;

        public void onEventMainThread(CommitteEvent event) {
            committe = event.getValue();
        }

        public void onEventMainThread(StringMessageEvent event) {
            message = event.getValue();
        }
    }

    /**
     * This needs an exhibitor login first; otherwise the home button's intent targets the login
     * screen and not AutoBookActivity.
     */
    private static AutoBookActivity openBooking() {
        return start(AutoBookActivity.class, fromHome(R.id.autoBookButton));
    }

    /**
     * getDeclaredField looks only at the runtime class itself, not its superclasses, so the name
     * must be declared on that exact class or NoSuchFieldException is thrown.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
