/*
 * Checks the exhibition info screen and the screens it leads to. The intro text and a four-page
 * banner load from the server, and four tabs move a marker line and show one content view each.
 * News and dynamics rows open detail screens with picture pagers, and past exhibitions open a
 * paged photo album. The row counts asserted in paging tests follow the server's data: 12 news, 8
 * past exhibitions and 7 album pictures against first pages of 10, 8 and 5 rows. A last test calls
 * ExhibitionService directly and catches its EhbEvent on the default EventBus.
 */
package com.obdatra.android.djzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.obdatra.android.djzx.core.adapter.ImageAdapter;
import com.obdatra.android.djzx.core.entity.Ehb;
import com.obdatra.android.djzx.core.event.EhbEvent;
import com.obdatra.android.djzx.core.service.ExhibitionService;
import com.obdatra.android.djzx.core.views.DynamicDetailActivity;
import com.obdatra.android.djzx.core.views.EhbDetailActivity;
import com.obdatra.android.djzx.core.views.EhbInfoActivity;
import com.obdatra.android.djzx.core.views.NewsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import de.greenrobot.event.EventBus;

/** E1-E7: the current exhibition, news, dynamics, past exhibitions and their photo albums. */
public class ExhibitionTest extends AppTest {

    // ---- helpers (ActivitysTest uses them too)

    /** Starts the screen the activity started last, as Android does: the activity pauses. */
    static <T extends Activity> T follow(ActivityController<?> from, Class<T> type) {
        // The last started intent must target the expected class before the screen is built from
        // it. Pausing the current screen first matches the lifecycle a device would run.
        Intent next = nextStarted(from.get());
        assertEquals(type.getName(), next.getComponent().getClassName());
        from.pause();
        return start(type, next);
    }

    static void waitForItems(ListView list, int rows) {
        // The condition is exact equality, so a list that grows past rows never satisfies it.
        waitFor(rows + " rows", () -> rows(list) == rows);
    }

    static boolean noMore(ListView list) {
        // The footer counts as "no more" when its text equals the xlistview_footer_hint_main
        // resource of the list's own context.
        return list.getContext().getString(R.string.xlistview_footer_hint_main).equals(footer(list));
    }

    /** The picture of a banner page or of a picture row. */
    static String picture(View view) {
        // The cast fails with ClassCastException when the view is not a NetworkImageView.
        return ((NetworkImageView) view).getImageURL();
    }

    static String banner(ViewPager pager, int page) {
        // The page is built fresh from the adapter with no convertView, so any page can be checked
        // whether or not the pager has laid it out.
        return picture(((ImageAdapter) pager.getAdapter()).getView(page, null, pager));
    }

    /** Only the marker under the selected tab is hidden. */
    static void assertMarkers(Activity activity, int selected, int... markers) {
        // Each listed marker must be INVISIBLE if it is the selected one and VISIBLE otherwise.
        // With tab_view_2 selected among markers 0 to 3, only tab_view_2 is hidden.
        for (int marker : markers) {
            assertEquals(marker == selected ? View.INVISIBLE : View.VISIBLE, activity.findViewById(marker).getVisibility());
        }
    }

    // ---- jobs

    @Test
    public void exhibitionInfoShowsTheCurrentExhibitionAndItsTabsSwitch() {
        EhbInfoActivity info = fromHome(R.id.ehbInfoButton, EhbInfoActivity.class);
        TextView intro = info.findViewById(R.id.ehbTtitle);
        ViewPager pager = info.findViewById(R.id.banner);
        // The intro and the banner are expected from one reply, so once the adapter is set the
        // intro text is read without a separate wait.
        waitFor("intro and banner", () -> pager.getAdapter() != null);
        assertTrue(intro.getText().toString().startsWith("第十三届华南国际汽车用品博览会于2016年"));
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(banner(pager, 0).endsWith("/DJZXS/images/ehb/9-b1.png"));

        int width = screenWidth(info);
        // The four arrays run in parallel by index. The first tab (analysis) pairs with marker 1
        // and a quarter-width margin, and the image tab pairs with marker 0 and margin 0.
        int[] tabs = {R.id.ehb_detail_analysis, R.id.ehb_detail_plan, R.id.ehb_detail_exhibitor, R.id.ehb_detail_image};
        int[] markers = {R.id.tab_view_1, R.id.tab_view_2, R.id.tab_view_3, R.id.tab_view_0};
        int[] contents = {R.id.news_list, R.id.dynamicListView, R.id.ehb_list, R.id.ehbTtitle};
        // Integer division comes first: a width of 482 gives 120, 240, 360 and 0, not 241 for the
        // second tab.
        int[] margins = {width / 4, width / 4 * 2, width / 4 * 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(info, tabs[i]);
            assertMarkers(info, markers[i], R.id.tab_view_0, R.id.tab_view_1, R.id.tab_view_2, R.id.tab_view_3);
            assertEquals(margins[i], leftMargin(info.findViewById(R.id.moveline)));
            for (int content : contents) {
                View view = info.findViewById(content);
                // Exactly the selected tab's content view must be shown; a view that is not found
                // counts as not shown.
                assertEquals(content == contents[i], view != null && view.isShown());
            }
        }
    }

    @Test
    public void newsArePagedAndOneOpensWithItsPictures() {
        // The activity is built through a controller so that follow can pause it when a detail
        // opens.
        ActivityController<EhbInfoActivity> info = Robolectric.buildActivity(EhbInfoActivity.class).setup();
        click(info.get(), R.id.ehb_detail_analysis);
        ListView news = info.get().findViewById(R.id.news_list);
        waitForItems(news, 10);
        // The first page holds 10 news rows.
        assertEquals("观众预登记人数突破五万", text(row(news, 0), R.id.tv_news_title));

        // 12 news: the short second page is shown, then there is no more
        loadMore(news);
        waitForItems(news, 12);
        assertEquals("第十三届博览会将于10月21日开幕", text(row(news, 11), R.id.tv_news_title));
        assertTrue(noMore(news));

        // The click goes to the item view inside the row, which starts the news detail.
        row(news, 0).findViewById(R.id.item_news).performClick();
        NewsDetailActivity detail = follow(info, NewsDetailActivity.class);
        ViewPager pager = detail.findViewById(R.id.image_viewpager);
        // The pictures and the text may arrive in separate replies, so the wait needs both the
        // adapter and a non-empty title.
        waitFor("news and pictures", () -> pager.getAdapter() != null && text(detail.getWindow().getDecorView(), R.id.news_title).length() > 0);
        assertEquals("观众预登记人数突破五万", text(detail.getWindow().getDecorView(), R.id.news_title));
        assertEquals("2016-10-01", text(detail.getWindow().getDecorView(), R.id.news_date));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.news_content).startsWith("观众预登记人数突破五万。"));
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(banner(pager, 1).endsWith("images/news/12-b2.png"));
    }

    @Test
    public void dynamicsAreListedAndOneOpensWithItsPictures() {
        ActivityController<EhbInfoActivity> info = Robolectric.buildActivity(EhbInfoActivity.class).setup();
        click(info.get(), R.id.ehb_detail_plan);
        ListView dynamics = info.get().findViewById(R.id.dynamicListView);
        // All 6 dynamics fit in one page, so no further load is tried.
        waitForItems(dynamics, 6);
        assertEquals("开幕倒计时十天", text(row(dynamics, 0), R.id.tvDynamicTitle));

        row(dynamics, 0).findViewById(R.id.itemDynamic).performClick();
        DynamicDetailActivity detail = follow(info, DynamicDetailActivity.class);
        ViewPager pager = detail.findViewById(R.id.view_dynamic_detail_image);
        View screen = detail.getWindow().getDecorView();
        waitFor("dynamic and pictures", () -> pager.getAdapter() != null && text(screen, R.id.view_dynamic_detail_title).length() > 0);
        assertEquals("开幕倒计时十天", text(screen, R.id.view_dynamic_detail_title));
        assertEquals("2016-10-12", text(screen, R.id.view_dynamic_detail_date));
        assertTrue(text(screen, R.id.view_dynamic_detail_content).startsWith("开幕倒计时十天。"));
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(banner(pager, 0).endsWith("images/dynamic/12-b1.png"));
    }

    @Test
    public void pastExhibitionsOpenTheirPagedPhotoAlbum() {
        ActivityController<EhbInfoActivity> info = Robolectric.buildActivity(EhbInfoActivity.class).setup();
        click(info.get(), R.id.ehb_detail_exhibitor);
        ListView past = info.get().findViewById(R.id.ehb_list);
        waitForItems(past, 8);
        assertEquals("2015年第十二届华南国际汽车用品博览会", text(row(past, 0), R.id.tvEhbName));
        // the current exhibition is not a past one; the server has no second page
        assertEquals("2008年第五届华南国际汽车用品博览会", text(row(past, 7), R.id.tvEhbName));
        // Asking for a second page brings the server's "no more" toast, and the footer goes back
        // to the main hint.
        loadMore(past);
        waitForToast("没有更多");
        assertTrue(noMore(past));

        row(past, 0).findViewById(R.id.itemExhibition).performClick();
        EhbDetailActivity album = follow(info, EhbDetailActivity.class);
        // The title is asserted before any wait, so it must already be set when the album screen
        // starts, not by a later reply.
        assertEquals("CIAA2015", text(album.getWindow().getDecorView(), R.id.album_title));
        ListView pictures = album.findViewById(R.id.show_images);
        // The album's first page shows 5 pictures; loading more adds the remaining 2.
        waitForItems(pictures, 5);
        assertTrue(picture(row(pictures, 0).findViewById(R.id.nivGoodsDetailImage)).endsWith("/app/images/ehb/8-a1.png"));
        // 7 pictures: the short second page is shown, then there is no more
        loadMore(pictures);
        waitForItems(pictures, 7);
        assertTrue(picture(row(pictures, 6).findViewById(R.id.nivGoodsDetailImage)).endsWith("/app/images/ehb/8-a7.png"));
        assertTrue(noMore(pictures));
    }

    /** Catches the event of a call that no screen makes. */
    public static class EhbCatcher {
        /**
         * Written on the main thread by EventBus and polled by waitFor.
         */
        Ehb ehb;

        public void onEventMainThread(EhbEvent event) {
            ehb = event.getValue();
        }
    }

    @Test
    public void pastExhibitionDetailCallReachesTheServerAndPostsItsEvent() {
        // A bare Activity is enough here, because it serves only as the service's Context.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        EhbCatcher catcher = new EhbCatcher();
        EventBus.getDefault().register(catcher);
        try {
            // Argument 3 selects the past exhibition whose name and id are asserted below.
            new ExhibitionService(screen).getEhbOldDetailInfo(3);
            waitFor("EhbEvent", () -> catcher.ehb != null);
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
        // The catcher keeps its value after it is unregistered, so the checks can follow the
        // finally block.
        assertEquals(3, catcher.ehb.getEhbId());
        assertEquals("2010年第七届华南国际汽车用品博览会", catcher.ehb.getEhbName());
    }
}
