/*
 * Drives the activities screens end to end under Robolectric. Each test starts a real screen,
 * either from the home screen or directly with an intent that carries an activity id. It then
 * waits on the main looper while network replies arrive, and checks rows, tabs, toasts and started
 * intents. The private helpers build the detail intent, find the detail screen's star button and
 * read which icon it shows, and send a pull gesture to a list. Login state is set directly on the
 * application before a screen reacts to it. The expected names and counts rely on the server data
 * that the base class resets before each test.
 */
package com.obdatra.android.djzx;

import static com.obdatra.android.djzx.ExhibitionTest.assertMarkers;
import static com.obdatra.android.djzx.ExhibitionTest.banner;
import static com.obdatra.android.djzx.ExhibitionTest.noMore;
import static com.obdatra.android.djzx.ExhibitionTest.picture;
import static com.obdatra.android.djzx.ExhibitionTest.waitForItems;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.views.ActivitysActivity;
import com.obdatra.android.djzx.core.views.ActivitysDetailActivity;
import com.obdatra.android.djzx.core.views.LoginActivity;
import com.obdatra.android.djzx.core.views.UserCollectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Ac1-Ac5 and C3: activities by type, an activity's detail, enrolment, photo album and collection. */
public class ActivitysTest extends AppTest {

    /** The intent an activities row starts (shown by the first test). */
    private static Intent activity(int id) {
        // The id goes in as a string extra under "activitysId", the same key and form the first
        // test reads back from the intent a row starts. For example, activity(2) carries the extra
        // "2".
        return new Intent().putExtra("activitysId", String.valueOf(id));
    }

    /**
     * Takes the second child of the detail top bar as the collect star, so this depends on that
     * bar's child order. Reordering the children breaks the cast or picks the wrong view.
     */
    private static ImageButton star(Activity detail) {
        return (ImageButton) ((ViewGroup) detail.findViewById(R.id.activitys_detail_topbar)).getChildAt(1);
    }

    /**
     * Compares the resource id the shown bitmap was decoded from with the collected icon, which
     * Robolectric's shadow bitmap records. Any other icon yields false, and the cast requires the
     * star's drawable to be a BitmapDrawable.
     */
    private static boolean starred(Activity detail) {
        BitmapDrawable icon = (BitmapDrawable) star(detail).getDrawable();
        return shadowOf(icon.getBitmap()).getCreatedFromResId() == R.drawable.ic_collectioned;
    }

    /** Drags the list down to its top, on past its header's height, and lets go. */
    private static void pullToRefresh(ListView list) {
        // All four events share one down time t, as a single gesture needs, and event times
        // advance 50 ms per step.
        long t = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The y goes from 10 to 300 to 900, a drag of 890 pixels, and the release happens at 900
        // with no further movement.
        list.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 300, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 900, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, 900, 0));
    }

    /**
     * The index counts data rows only, because row() adds the header count before asking the
     * adapter.
     */
    private static String name(ListView cards, int index) {
        return text(row(cards, index), R.id.tvActivitysName);
    }

    @Test
    public void activitiesAreListedByTypeWithTabsRefreshAndNextPage() {
        ActivitysActivity list = fromHome(R.id.activitiesButton, ActivitysActivity.class);
        ListView cards = list.findViewById(R.id.activitys_listview);
        // The first page holds 10 rows. The next page adds 2 for 12, after which the footer
        // reports no more.
        waitForItems(cards, 10);
        assertEquals("2016汽车用品行业高峰论坛", name(cards, 0));
        // the first tab's next page stays on its type; its short last page is shown
        loadMore(cards);
        waitForItems(cards, 12);
        assertEquals("汽车音响调音技术交流会", name(cards, 11));
        assertTrue(noMore(cards));

        int width = screenWidth(list);
        int[] tabs = {R.id.activity_group_tab2, R.id.activity_group_tab3, R.id.activity_group_tab1};
        int[] markers = {R.id.tab2, R.id.tab3, R.id.tab1};
        // The underline moves a third of the width per tab position. On a 1080 pixel wide screen
        // this gives 360, 720 and 0, with the division done before the multiply in width / 3 * 2.
        int[] margins = {width / 3, width / 3 * 2, 0};
        // These are the first-page sizes expected per tab: 4 and 3 for the two other types, and a
        // full page of 10 for the first.
        int[] counts = {4, 3, 10};
        String[] first = {"改装车静态展评选", "观众幸运抽奖", "2016汽车用品行业高峰论坛"};
        for (int i = 0; i < tabs.length; i++) {
            click(list, tabs[i]);
            waitForItems(cards, counts[i]);
            assertEquals(first[i], name(cards, 0));
            assertMarkers(list, markers[i], R.id.tab1, R.id.tab2, R.id.tab3);
            assertEquals(margins[i], leftMargin(list.findViewById(R.id.move_line)));
        }
        // a tab chosen after one reached its end pages again; refresh stays on its type
        loadMore(cards);
        waitForItems(cards, 12);
        // The refresh brings the list back to one page of 10 of the same type, so its first name
        // is unchanged.
        pullToRefresh(cards);
        waitForItems(cards, 10);
        assertEquals("2016汽车用品行业高峰论坛", name(cards, 0));

        // The click goes to the row's item view. Row 1 is the second activity, whose id arrives as
        // "2".
        row(cards, 1).findViewById(R.id.itemActivitys).performClick();
        Intent next = nextStarted(list);
        assertEquals(ActivitysDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("activitysId"));
    }

    @Test
    public void aTabTappedBeforeTheFirstListArrivesLoadsItsType() {
        // a slow network: no reply comes until the queue runs again
        DJZXApplication.requestQueue.stop();
        // With the queue stopped, the first tab's request is still pending when tab two is tapped.
        ActivitysActivity list = start(ActivitysActivity.class);
        click(list, R.id.activity_group_tab2);
        // Restarting lets both requests go out. The checks below need tab two's marker to stay
        // selected and its item to be among the rows.
        DJZXApplication.requestQueue.start();
        ListView cards = list.findViewById(R.id.activitys_listview);
        waitForReplies();
        assertMarkers(list, R.id.tab2, R.id.tab1, R.id.tab2, R.id.tab3);
        boolean listed = false;
        // Scans every data row rather than the first one. The OR keeps listed true once any row
        // matches.
        for (int i = 0; i < rows(cards); i++) {
            listed |= name(cards, i).equals("改装车静态展评选");
        }
        assertTrue(listed);
    }

    @Test
    public void activityDetailShowsItsInfoAndPicturesAndItsTabsSwitch() {
        ActivitysDetailActivity detail = start(ActivitysDetailActivity.class, activity(1));
        View screen = detail.getWindow().getDecorView();
        ViewPager pager = detail.findViewById(R.id.viewPager);
        // The pager's adapter and the name text come from separate replies, so the wait needs both
        // before any check.
        waitFor("detail and pictures", () -> pager.getAdapter() != null && !text(screen, R.id.activitys_detail_name).isEmpty());
        assertEquals("2016汽车用品行业高峰论坛", text(screen, R.id.activitys_detail_name));
        assertEquals("博览会组委会", text(screen, R.id.activitys_detail_org));
        assertEquals("020-86003001", text(screen, R.id.activitys_detail_phone));
        assertEquals("2016-10-22 10:30", text(screen, R.id.activitys_detail_time));
        assertEquals("B馆活动区", text(screen, R.id.activitys_detail_address));
        assertEquals("活动现场图集", text(screen, R.id.activitys_detail_pic));
        assertFalse(text(screen, R.id.activitys_detail_content).isEmpty());
        // Activity 1 has three banner pictures, and the first one's URL ends in its b1 image path.
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(banner(pager, 0).endsWith("images/activitys/1-b1.png"));

        // The second radio button moves the underline to half the screen width and swaps the intro
        // view for the picture list. isShown checks visibility up the whole view tree.
        click(detail, R.id.activitys_detail_comment_radiobutton);
        assertMarkers(detail, R.id.tab2, R.id.tab1, R.id.tab2);
        assertEquals(screenWidth(detail) / 2, leftMargin(detail.findViewById(R.id.detail_move_line)));
        assertTrue(detail.findViewById(R.id.activitys_image_list).isShown());
        assertFalse(detail.findViewById(R.id.activitys_detail_name).isShown());

        click(detail, R.id.activitys_detail_intro_radiobutton);
        assertMarkers(detail, R.id.tab1, R.id.tab1, R.id.tab2);
        assertEquals(0, leftMargin(detail.findViewById(R.id.detail_move_line)));
        assertTrue(detail.findViewById(R.id.activitys_detail_name).isShown());
        assertFalse(detail.findViewById(R.id.activitys_image_list).isShown());
    }

    @Test
    public void userEnrolsWhilePlacesLastAndOnlyOnce() {
        loginUser(user("13800000001"));
        ActivitysDetailActivity detail = start(ActivitysDetailActivity.class, activity(9));
        waitForReplies();
        click(detail, R.id.activitys_detail_enroll_button);
        waitForToast("报名成功！");
        // Activity 9 starts with one place left, so the first user's enrolment succeeds and the
        // result field then reads 2.
        assertEquals("2", text(detail.getWindow().getDecorView(), R.id.activitys_detail_enroll_result));

        click(detail, R.id.activitys_detail_enroll_button);
        waitForToast("你已经报名成功，请不要重复报名");
        // activity 9 had one place left
        loginUser(user("13800000003"));
        click(detail, R.id.activitys_detail_enroll_button);
        waitForToast("没有更多的名额");
    }

    @Test
    public void guestsAreSentToLogInAndExhibitorsAreToldNo() {
        // With no one logged in, both the enrol button and the star start the login screen.
        // nextStarted removes each started intent it returns, so the second check sees the star's
        // own intent.
        ActivitysDetailActivity detail = start(ActivitysDetailActivity.class, activity(1));
        waitForReplies();
        click(detail, R.id.activitys_detail_enroll_button);
        assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        star(detail).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());

        // An exhibitor account (state 2) gets a toast instead of a login screen. Counting toasts
        // proves the star shows a new toast rather than the enrol toast being read again.
        loginFactory(factory("factory1"));
        click(detail, R.id.activitys_detail_enroll_button);
        assertEquals("参展商没开放此功能！", ShadowToast.getTextOfLatestToast());
        int shown = ShadowToast.shownToastCount();
        star(detail).performClick();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("参展商没开放此功能！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userCollectsAndUncollectsAnActivity() {
        // a guest sent to log in from the star comes back logged in
        ActivityController<ActivitysDetailActivity> first = Robolectric.buildActivity(ActivitysDetailActivity.class, activity(1)).setup();
        waitForReplies();
        star(first.get()).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(first.get()).getComponent().getClassName());
        first.pause();
        loginUser(user("13800000001"));
        first.resume();
        waitForReplies();
        assertFalse(starred(first.get()));
        star(first.get()).performClick();
        waitForToast("收藏成功！");
        assertTrue(starred(first.get()));

        // the server holds it: the screen opened again shows it collected, and un-collects it
        first.pause();
        ActivitysDetailActivity again = start(ActivitysDetailActivity.class, activity(1));
        waitForReplies();
        assertTrue(starred(again));
        star(again).performClick();
        // Un-collecting asks for confirmation, and pressing the dialog's positive button sends the
        // request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("取消成功！");
        assertFalse(starred(again));
    }

    @Test
    public void activityAlbumTabIsPaged() {
        ActivitysDetailActivity detail = start(ActivitysDetailActivity.class, activity(2));
        click(detail, R.id.activitys_detail_comment_radiobutton);
        ListView album = detail.findViewById(R.id.activitys_image_list);
        // Activity 2 has 6 pictures: a first page of 5 and a second page of 1.
        waitForItems(album, 5);
        assertTrue(picture(row(album, 0).findViewById(R.id.nivGoodsDetailImage)).endsWith("/app/images/activitys/2-a1.png"));
        // 6 pictures: the short second page is shown, then there is no more
        loadMore(album);
        waitForItems(album, 6);
        assertTrue(picture(row(album, 5).findViewById(R.id.nivGoodsDetailImage)).endsWith("/app/images/activitys/2-a6.png"));
        assertTrue(noMore(album));
    }

    @Test
    public void myCollectedActivitiesAreTheThirdCollectionTab() {
        loginUser(user("13800000001"));
        UserCollectionActivity mine = start(UserCollectionActivity.class);
        click(mine, R.id.userCollectionTab3);
        // The third collection tab moves its underline to two thirds of the width, computed as
        // width / 3 * 2 like the activity tabs.
        assertMarkers(mine, R.id.tab_items_3, R.id.tab_items_1, R.id.tab_items_2, R.id.tab_items_3);
        assertEquals(screenWidth(mine) / 3 * 2, leftMargin(mine.findViewById(R.id.moveline)));
        ListView list = mine.findViewById(R.id.activitys_collection_list);
        waitForItems(list, 1);
        assertTrue(list.isShown());
        assertEquals("车联网技术发展研讨会", name(list, 0));
    }
}
