/*
 * Robolectric tests that drive the needs and offers screens against the server and check what they
 * show. Each test opens an activity, follows the Intent it starts with nextStarted and start, and
 * uses waitFor or waitForToast where a screen fills in only after a server reply. The login state
 * set with loginUser or loginFactory decides what the publish and comment buttons do. Data a test
 * writes through the server, such as a published need or a posted offer, is read back on a later
 * screen in the same test. Lists are XListView pages of ten rows, and loadMore and pullToRefresh
 * drive their footer and header.
 */
package com.obdatra.android.djzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.views.LoginActivity;
import com.obdatra.android.djzx.core.views.NeedActivity;
import com.obdatra.android.djzx.core.views.NeedDetailActivity;
import com.obdatra.android.djzx.core.views.ProvideActivity;
import com.obdatra.android.djzx.core.views.ReleaseActivity;
import com.obdatra.android.djzx.core.views.UserActivity;
import com.obdatra.android.djzx.core.views.UserNeedActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/** Needs and offers: N1 to N6. */
public class NeedTest extends AppTest {

    @Test
    public void browseNeedsRefreshAndNextPage() {
        NeedActivity needs = openNeeds();
        XListView list = needs.findViewById(R.id.needListView);
        // The server pages lists ten rows at a time when no pageSize is sent, so a full first page
        // is ten rows, and needs come with the newest id first, which puts the need by 刘洋 on top.
        waitFor("first page", () -> rows(list) == 10);
        View first = row(list, 0);
        assertEquals("寻找车联网方案供应商", text(first, R.id.tv_need_title));
        assertEquals("刘洋", text(first, R.id.tv_user_name));

        // the last page holds two needs: they are shown, then "no more"
        loadMore(list);
        // With twelve needs in all, the next page starts at row index 10, whether it is found
        // after the last id shown or at (2 - 1) * 10 by page number, and ends at the list's end,
        // 12.
        waitFor("short page", () -> rows(list) == 12);
        // Row 11, the last one, is the need with the lowest id, since needs are sorted newest
        // first.
        assertEquals("求购车载导航仪200台", text(row(list, 11), R.id.tv_need_title));
        assertEquals("张伟", text(row(list, 11), R.id.tv_user_name));
        assertEquals(needs.getString(R.string.xlistview_footer_hint_main), footer(list));

        // After the pull the list holds only the first page again: ten rows, not the twelve loaded
        // before.
        pullToRefresh(list);
        waitFor("refreshed first page", () -> rows(list) == 10);
        assertEquals("寻找车联网方案供应商", text(row(list, 0), R.id.tv_need_title));
    }

    @Test
    public void publishNeedAsUser() {
        loginUser(user("13800000003"));
        NeedActivity needs = openNeeds();
        needs.findViewById(R.id.publishNeedButton).performClick();
        ReleaseActivity release = start(ReleaseActivity.class, nextStarted(needs));
        EditText title = release.findViewById(R.id.need_title_edit);
        EditText content = release.findViewById(R.id.need_content_edit);

        // Empty fields are checked title first: with both empty only the title toast shows, and
        // the content toast appears only once a title is set.
        click(release, R.id.need_publish_button);
        assertEquals("请输入发布标题！", ShadowToast.getTextOfLatestToast());
        // An '&' or a space would split or break a raw query parameter, so this title checks that
        // it reaches the server and comes back unchanged.
        title.setText("求购轮胎&轮毂 100套");
        click(release, R.id.need_publish_button);
        assertEquals("请输入发布内容！", ShadowToast.getTextOfLatestToast());
        content.setText("长期合作，价格面议");
        click(release, R.id.need_publish_button);
        waitForToast("发布成功！");

        // A successful publish starts a fresh NeedActivity, and its list is read from the server
        // again.
        Intent next = nextStarted(release);
        assertEquals(NeedActivity.class.getName(), next.getComponent().getClassName());
        NeedActivity again = start(NeedActivity.class, next);
        XListView list = again.findViewById(R.id.needListView);
        waitFor("needs", () -> rows(list) == 10);
        // The server gives a released need the next id, so as the newest it heads the list, shown
        // with the name of user 13800000003.
        assertEquals("求购轮胎&轮毂 100套", text(row(list, 0), R.id.tv_need_title));
        assertEquals("王强", text(row(list, 0), R.id.tv_user_name));
    }

    @Test
    public void onlyUsersPublishOrOffer() {
        NeedActivity needs = openNeeds();
        needs.findViewById(R.id.publishNeedButton).performClick();
        // A guest tapping publish is sent to LoginActivity instead of ReleaseActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted(needs).getComponent().getClassName());

        // The detail screen is opened straight from an Intent with a needId extra, without going
        // through the list.
        Intent detail = new Intent().putExtra("needId", 12);
        NeedDetailActivity guest = start(NeedDetailActivity.class, detail);
        click(guest, R.id.commentButton);
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        // A Factory parsed from JSON carries only factoryId, which is enough to log in as an
        // exhibitor.
        loginFactory(new Gson().fromJson("{\"factoryId\":1}", Factory.class));
        // The click goes to the needs screen that was opened while still a guest, so the exhibitor
        // check is made at click time, not when the screen is created; it shows a toast and starts
        // nothing.
        click(needs, R.id.publishNeedButton);
        assertEquals("参展商没开放此功能！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted(needs));
    }

    @Test
    public void detailOfferAndTheOffersWithTheirAuthors() {
        loginUser(user("13800000001"));
        NeedActivity needs = openNeeds();
        XListView list = needs.findViewById(R.id.needListView);
        waitFor("needs", () -> rows(list) == 10);
        // Clicks the item view inside the first row, the newest need, which starts
        // NeedDetailActivity for it.
        row(list, 0).findViewById(R.id.item_need).performClick();
        NeedDetailActivity detail = start(NeedDetailActivity.class, nextStarted(needs));
        // The detail fields fill in after the server reply, so the test waits for the title before
        // reading the rest.
        waitFor("detail", () -> "寻找车联网方案供应商".equals(text(detail, R.id.titleEdit)));
        assertTrue(text(detail, R.id.paragraphEdit).startsWith("寻找车联网方案供应商，要求正规厂家直供"));
        assertEquals("刘洋", text(detail, R.id.needDetailUserName));

        // The comment button only reveals the comment box, and sending with the box empty is
        // refused with a toast.
        click(detail, R.id.commentButton);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.commentLayout).getVisibility());
        click(detail, R.id.sendButton);
        assertEquals("请输入评论内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.commentEdit)).setText("可供货，欢迎来A馆洽谈");
        click(detail, R.id.sendButton);
        waitForToast("评论成功！");

        // A successful comment becomes an offer on the need and opens the offers screen, where it
        // is the only offer, shown with the commenter's account number 13800000001 rather than a
        // person's name.
        ProvideActivity offers = start(ProvideActivity.class, nextStarted(detail));
        XListView offerList = offers.findViewById(R.id.xListView);
        waitFor("offer", () -> rows(offerList) == 1);
        assertEquals("可供货，欢迎来A馆洽谈", text(row(offerList, 0), R.id.tv_provide_content));
        assertEquals("13800000001", text(row(offerList, 0), R.id.tv_provide_user_name));
    }

    @Test
    public void offersArePagedEachWithItsAuthor() {
        // need 1 holds offers 1 to 3 (users 3, 4, 5); ten more from user 2 make two pages
        for (int i = 0; i < 10; i++) {
            // Each call posts one offer through Need.do code 50004 without any screen; the server
            // gives each offer the next id, so offer9 ends up with the highest.
            call("Need", "needId=1&usersId=2&provideContent=offer" + i + "&code=50004");
        }
        ProvideActivity offers = start(ProvideActivity.class, new Intent().putExtra("needId", 1));
        XListView list = offers.findViewById(R.id.xListView);
        waitFor("first page", () -> rows(list) == 10);
        // Offers of a need are listed newest id first: page one runs from offer9 down to offer0,
        // all by user 2.
        assertEquals("offer9", text(row(list, 0), R.id.tv_provide_content));
        assertEquals("13800000002", text(row(list, 0), R.id.tv_provide_user_name));

        loadMore(list);
        waitFor("last page", () -> rows(list) == 13);
        // The second page runs from row index 10 to 13 and holds the three seeded offers, again
        // newest first: users 5, 4, 3.
        assertEquals("13800000005", text(row(list, 10), R.id.tv_provide_user_name));
        assertEquals("13800000004", text(row(list, 11), R.id.tv_provide_user_name));
        assertEquals("13800000003", text(row(list, 12), R.id.tv_provide_user_name));
        assertEquals("我司可供货，厂家直销，联系电话13900000001", text(row(list, 12), R.id.tv_provide_content));
    }

    @Test
    public void myPublishedNeedsFromTheUserMenu() {
        loginUser(user("13800000001"));
        UserActivity centre = start(UserActivity.class);
        ListView menu = centre.findViewById(R.id.menu_lv);
        // Builds the fourth menu row (index 3) through the adapter and clicks its item view, which
        // opens the user's own needs.
        menu.getAdapter().getView(3, null, menu).findViewById(R.id.item_mine).performClick();
        UserNeedActivity mine = start(UserNeedActivity.class, nextStarted(centre));
        XListView list = mine.findViewById(R.id.user_need_list);
        // User 13800000001 owns two needs, and newest first puts 寻找汽车音响改装技师 above 求购车载导航仪200台.
        waitFor("my needs", () -> rows(list) == 2);
        assertEquals("寻找汽车音响改装技师", text(row(list, 0), R.id.tv_need_title));
        assertEquals("求购车载导航仪200台", text(row(list, 1), R.id.tv_need_title));
        assertEquals("张伟", text(row(list, 1), R.id.tv_user_name));

        // This list's server call ignores any last id and pages by page number alone: a later page
        // starts at row 10 or beyond, past the two rows, and a page after the first that lies past
        // the end is answered 0005, which the screen shows as 没有更多.
        loadMore(list);
        waitForToast("没有更多");
        assertEquals(mine.getString(R.string.xlistview_footer_hint_main), footer(list));
    }

    // ---- helpers

    private static NeedActivity openNeeds() {
        // Opens NeedActivity with the Intent fromHome gives for the home screen's needs button.
        return start(NeedActivity.class, fromHome(R.id.needButton));
    }

    /** Pulls the list's header down step by step, far enough, and lets go. */
    static void pullToRefresh(XListView list) {
        long t = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // The events share the down time t, and each move's event time is t plus its y, so time
        // and distance grow together; the moves go from y 60 to 410 in steps of 50, eight in all,
        // ending 400 px below the down point at y 10, and the up event lands at the last y.
        for (int y = 60; y <= 410; y += 50) {
            list.onTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.onTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 410, 0));
    }
}
