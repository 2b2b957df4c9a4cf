/*
 * Checks the guide's tabbed screen under Robolectric. Tabs are switched by checking the radio
 * group, and each tab's content is judged by the visibility of its root inside ll_tab_content. The
 * tests also cover the indicator margin, hotel paging and a hotel's detail. A last test recreates
 * GuideActivity and EhbInfoActivity, and requires each to show exactly one tab content afterwards.
 */
package com.obdatra.android.djzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.obdatra.android.djzx.core.autoscrollview.AutoScrollViewPager;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.views.EhbInfoActivity;
import com.obdatra.android.djzx.core.views.GuideActivity;
import com.obdatra.android.djzx.core.views.HotelDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The guide: Gu1 to Gu4. */
public class GuideTest extends AppTest {

    @Test
    public void trafficAndSignUpNoticeTabs() {
        GuideActivity guide = openGuide();
        // The traffic tab is shown first, and its text is waited for because it arrives after the
        // screen starts.
        waitFor("traffic", () -> text(guide, R.id.aitport_traffic_info).startsWith("地铁：乘坐地铁4号线"));

        check(guide, R.id.radioButtonGuideStep2);
        waitFor("notice", () -> text(guide, R.id.sign_ad).startsWith("观众报名须知："));
        assertEquals(View.VISIBLE, shown(guide, R.id.sign_ad));
        assertEquals(View.GONE, shown(guide, R.id.aitport_traffic_info));
        // Three tabs, so the second tab's indicator is at a third of the width, for example 160 on
        // a 480 screen. It returns to 0 for the first tab.
        int width = guide.getWindowManager().getDefaultDisplay().getWidth();
        assertEquals(width / 3, indicatorMargin(guide));
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.tab_view_two).getVisibility());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.tab_view_one).getVisibility());

        check(guide, R.id.radioButtonGuideStep1);
        assertEquals(View.VISIBLE, shown(guide, R.id.aitport_traffic_info));
        assertEquals(View.GONE, shown(guide, R.id.sign_ad));
        assertEquals(0, indicatorMargin(guide));
    }

    @Test
    public void hotelsPagedThenAHotelsDetailWithPictures() {
        GuideActivity guide = openGuide();
        check(guide, R.id.radioButtonGuideStep3);
        XListView list = guide.findViewById(R.id.hotel_list);
        // Hotels come ten to a page. The second load brings two more, giving 12.
        waitFor("first page", () -> rows(list) == 10);
        View first = row(list, 0);
        assertEquals("会展中心国际酒店", text(first, R.id.hotel_item_title));
        assertEquals("个人价: ￥308 起", text(first, R.id.hotel_person_price));
        assertEquals("签约价: ￥248 起", text(first, R.id.hotel_contract_price));

        // the last page holds two hotels: they are shown, then "no more"
        loadMore(list);
        waitFor("short page", () -> rows(list) == 12);
        assertEquals("东方明珠大酒店", text(row(list, 11), R.id.hotel_item_title));
        // The footer is compared with the string resource, not a literal.
        assertEquals(guide.getString(R.string.xlistview_footer_hint_main), footer(list));

        // Row 1 is the second hotel. Its click starts HotelDetailActivity, and the test starts
        // that activity from the recorded intent.
        row(list, 1).findViewById(R.id.item_hotel).performClick();
        HotelDetailActivity hotel = start(HotelDetailActivity.class, nextStarted(guide));
        waitFor("detail", () -> "锦华商务酒店".equals(text(hotel, R.id.tv_hotel_name)));
        assertTrue(text(hotel, R.id.tv_hotel_intro).startsWith("锦华商务酒店距展馆约1.9公里"));
        assertEquals(" ￥348 起", text(hotel, R.id.tv_price_from));
        assertEquals(" ￥278 起", text(hotel, R.id.tv_price_to));
        assertEquals("020-87000002", text(hotel, R.id.tv_hotel_phone));
        assertEquals("会展大道124号", text(hotel, R.id.tv_hotel_address));
        AutoScrollViewPager pictures = hotel.findViewById(R.id.vp_top_banner_img);
        // The banner's adapter stays null until the pictures arrive, so the count is read only
        // after it is set.
        waitFor("pictures", () -> pictures.getAdapter() != null);
        assertEquals(3, pictures.getAdapter().getCount());
    }

    @Test
    public void guideAndExhibitionInfoShowOneTabAfterARotation() {
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        check(guide.get(), R.id.radioButtonGuideStep2);
        // recreate destroys and rebuilds the activity in the same way a rotation does. After the
        // rebuild, exactly one tab content must be visible.
        guide.recreate();
        waitForReplies();
        assertEquals(1, shownTabs(guide.get(), R.id.ll_tab_content));

        ActivityController<EhbInfoActivity> info = Robolectric.buildActivity(EhbInfoActivity.class).setup();
        click(info.get(), R.id.ehb_detail_plan);
        info.recreate();
        waitForReplies();
        assertEquals(1, shownTabs(info.get(), R.id.ehb_info_content));
    }

    private static int shownTabs(Activity screen, int content) {
        ViewGroup tabs = screen.findViewById(content);
        int shown = 0;
        // Only direct children of the content view are counted, and only those that are VISIBLE.
        // GONE and INVISIBLE both count as hidden.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            shown += tabs.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    private static GuideActivity openGuide() {
        return start(GuideActivity.class, fromHome(R.id.guideButton));
    }

    private static void check(GuideActivity guide, int tab) {
        ((RadioGroup) guide.findViewById(R.id.rg_tab_guide)).check(tab);
        waitFor("tab", () -> true);
    }

    /** Whether the fragment holding the view is shown (its root's visibility). */
    private static int shown(GuideActivity guide, int id) {
        View view = guide.findViewById(id);
        ViewGroup content = guide.findViewById(R.id.ll_tab_content);
        // The climb stops at the direct child of ll_tab_content. The view must lie inside that
        // container, or the climb runs past the window's root.
        while (view.getParent() != content) {
            view = (View) view.getParent();
        }
        return view.getVisibility();
    }

    private static int indicatorMargin(GuideActivity guide) {
        return ((ViewGroup.MarginLayoutParams) guide.findViewById(R.id.img_tab_line).getLayoutParams()).leftMargin;
    }
}
