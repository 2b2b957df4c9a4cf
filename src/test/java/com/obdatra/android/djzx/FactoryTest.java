/*
 * Walks the factory screens from the home screen. Helpers chain the navigation: home, then the
 * factory list paused by leave, then a factory detail that has waited for its server replies. The
 * tests cover list paging, tabs and pull to refresh, and filtering by a category chosen in
 * CategoryActivity. They also check detail contents and goods, paging a factory's goods, and
 * collecting and uncollecting checked against the server through ask. Further tests check that
 * collecting and commenting need a visitor login, that a posted comment heads the comment list,
 * and that a user's collected factories appear on the collection screen's second tab.
 */
package com.obdatra.android.djzx;

import static com.obdatra.android.djzx.GoodsTest.collect;
import static com.obdatra.android.djzx.GoodsTest.confirm;
import static com.obdatra.android.djzx.GoodsTest.home;
import static com.obdatra.android.djzx.GoodsTest.leave;
import static com.obdatra.android.djzx.GoodsTest.open;
import static com.obdatra.android.djzx.GoodsTest.pickCategory;
import static com.obdatra.android.djzx.GoodsTest.pullToRefresh;
import static com.obdatra.android.djzx.GoodsTest.star;
import static com.obdatra.android.djzx.GoodsTest.today;
import static com.obdatra.android.djzx.GoodsTest.waitForRowCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.autoscrollview.AutoScrollViewPager;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.views.CategoryActivity;
import com.obdatra.android.djzx.core.views.FactoryActivity;
import com.obdatra.android.djzx.core.views.FactoryCommentActivity;
import com.obdatra.android.djzx.core.views.FactoryDetailActivity;
import com.obdatra.android.djzx.core.views.FactoryGoodsListActivity;
import com.obdatra.android.djzx.core.views.GoodsDetailActivity;
import com.obdatra.android.djzx.core.views.LoginActivity;
import com.obdatra.android.djzx.core.views.MainActivity;
import com.obdatra.android.djzx.core.views.UserActivity;
import com.obdatra.android.djzx.core.views.UserCollectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Fa1 to Fa7 factories: list, category, detail, collect, comments, goods; C2 my collected factories. */
public class FactoryTest extends AppTest {

    @Before
    public void touchScreen() {
        // Before every test the instrumentation enters touch mode, so screens start as if last
        // used by touch rather than by key navigation.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /** The factory list opened from the home screen, paused again when a row opens a detail. */
    private static ActivityController<FactoryActivity> factories() {
        ActivityController<MainActivity> main = home();
        click(main.get(), R.id.factoryButton);
        // The factory list is built from the intent the home screen started when its factory
        // button was clicked.
        ActivityController<FactoryActivity> factories = open(FactoryActivity.class, leave(main));
        // The first page holds 10 factories.
        waitForRowCount(list(factories.get()), 10);
        return factories;
    }

    private static XListView list(FactoryActivity factories) {
        return factories.findViewById(R.id.factory_list_img_wrapper);
    }

    private static String name(ListView list, int position) {
        return text(row(list, position), R.id.tvFactoryName);
    }

    /** Factory detail opened from a row of the factory list (clicks order: 0 factory 1, 2 factory 2). */
    private static ActivityController<FactoryDetailActivity> detail(int listRow) {
        ActivityController<FactoryActivity> factories = factories();
        row(list(factories.get()), listRow).findViewById(R.id.itemFactory).performClick();
        ActivityController<FactoryDetailActivity> detail = open(FactoryDetailActivity.class, leave(factories));
        // The detail is ready once its name is filled. Waiting for the remaining replies also
        // loads the banner and goods before callers read them.
        waitFor("factory detail", () -> !text(detail.get(), R.id.dd_name_text).isEmpty());
        waitForReplies();
        return detail;
    }

    private static TopBar topBar(FactoryDetailActivity detail) {
        return detail.findViewById(R.id.dd_top_bar);
    }

    // ---- Fa1 browse factories

    @Test
    public void factoryListPagesSwitchesTabsAndRefreshes() {
        FactoryActivity factories = factories().get();
        XListView list = list(factories);
        assertEquals("广州星途汽车电子有限公司", name(list, 0));
        loadMore(list);
        waitForRowCount(list, 15);
        // Loading more adds a short page of 5, giving 15 rows in total, and the footer changes to
        // its no-more text.
        assertEquals("the short last page is shown", "烟台力拓汽保设备有限公司", name(list, 14));
        assertEquals("没有更多了", footer(list));

        ((RadioButton) factories.findViewById(R.id.activity_factory_group_tab2)).setChecked(true);
        waitForRowCount(list, 10);
        assertEquals("厦门清风车品有限公司", name(list, 0));
        // With two tabs the move line sits at half the screen width, for example 360 on a 720 px
        // screen.
        assertEquals(screenWidth(factories) / 2, leftMargin(factories.findViewById(R.id.factory_moveline)));
        assertEquals(View.INVISIBLE, factories.findViewById(R.id.tab_view_1).getVisibility());
        assertEquals(View.VISIBLE, factories.findViewById(R.id.tab_view_0).getVisibility());

        loadMore(list);
        waitForRowCount(list, 15);
        // Pulling to refresh drops back to the first page of 10 and resets the footer to its
        // load-more text.
        pullToRefresh(list);
        waitForRowCount(list, 10);
        assertEquals("厦门清风车品有限公司", name(list, 0));
        assertEquals("查看更多", footer(list));
    }

    // ---- Fa2 filter by category

    @Test
    public void categoryChosenFromTheListFiltersTheFactories() {
        FactoryActivity factories = factories().get();
        click(factories, R.id.factory_category_menu);
        CategoryActivity category = start(CategoryActivity.class, nextStarted(factories));
        // The chosen category reaches the next screen as the string extra factoryType, which the
        // filtered list below is started from.
        pickCategory(category, 2, 1);
        Intent intent = nextStarted(category);
        assertEquals("隔热膜", intent.getStringExtra("factoryType"));

        FactoryActivity filtered = start(FactoryActivity.class, intent);
        // Only one factory has that type, so the filtered list settles at 1 row.
        waitForRowCount(list(filtered), 1);
        assertEquals("苏州清透汽车膜业有限公司", name(list(filtered), 0));
    }

    // ---- Fa3 detail, Fa7 its goods

    @Test
    public void factoryDetailShowsPicturesInfoAndGoodsThatOpenTheirDetail() {
        FactoryDetailActivity detail = detail(0).get();
        assertEquals("广州星途汽车电子有限公司", text(detail, R.id.dd_name_text));
        assertTrue(text(detail, R.id.dd_intro_text).startsWith("广州星途汽车电子有限公司专业从事"));
        assertEquals("广州市番禺区汽车电子产业园8号", text(detail, R.id.dd_address_text));
        assertEquals("13900000001", text(detail, R.id.dd_telephone_text));
        assertEquals("sales@factory1.example.com", text(detail, R.id.dd_email_text));
        AutoScrollViewPager banner = detail.findViewById(R.id.home_page_vp);
        assertEquals(3, banner.getAdapter().getCount());

        ListView goods = detail.findViewById(R.id.dd_goods_list_view);
        assertEquals(2, goods.getAdapter().getCount());
        assertEquals("高清夜视行车记录仪", text(row(goods, 1), R.id.goods_name));
        row(goods, 1).findViewById(R.id.item_goods).performClick();
        Intent intent = nextStarted(detail);
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The goods id travels as the string "2", not as an int.
        assertEquals("2", intent.getStringExtra("goodsId"));
    }

    @Test
    public void allGoodsOfAFactoryArePagedToTheServersNoMore() {
        FactoryDetailActivity detail = detail(0).get();
        // The shop link is checked only for its target; the more link's intent is the one started.
        click(detail, R.id.dd_link_shop_text);
        assertEquals(FactoryGoodsListActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        click(detail, R.id.dd_goods_more_text);
        FactoryGoodsListActivity goods = start(FactoryGoodsListActivity.class, nextStarted(detail));
        XListView list = goods.findViewById(R.id.favorite_list_view);
        waitForRowCount(list, 2);
        assertEquals("车载智能导航仪 X7", text(row(list, 0), R.id.goods_name));
        loadMore(list);
        // The factory has only 2 goods, so loading more brings the no-more toast and the row count
        // stays 2.
        waitForToast("没有更多");
        assertEquals("没有更多了", footer(list));
        assertEquals(2, rows(list));
    }

    // ---- Fa4 collect

    @Test
    public void collectThenUncollectAFactory() {
        loginUser(user("13800000001"));
        FactoryDetailActivity detail = detail(2).get();
        assertEquals("深圳声浪音响科技有限公司", text(detail, R.id.dd_name_text));
        // The top bar's star starts as the uncollected icon for this visitor.
        assertEquals(R.drawable.ic_collection, star(topBar(detail)));

        collect(topBar(detail));
        waitForToast("收藏成功！");
        assertEquals(R.drawable.ic_collectioned, star(topBar(detail)));
        // The server is queried directly, so the collection is checked where it is stored and not
        // only in the icon.
        assertTrue(ask("Factory.do?usersId=1&factoryId=2&code=30006").contains("\"success\""));

        collect(topBar(detail));
        // Uncollecting asks for confirmation, and the toast comes only after the dialog is
        // accepted.
        confirm();
        waitForToast("取消成功！");
        assertEquals(R.drawable.ic_collection, star(topBar(detail)));
        assertTrue(ask("Factory.do?usersId=1&factoryId=2&code=30006").contains("\"fail\""));
    }

    @Test
    public void collectingAndCommentingNeedAVisitor() {
        // With no login, both collecting and commenting open the login screen.
        FactoryDetailActivity detail = detail(0).get();
        collect(topBar(detail));
        assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        click(detail, R.id.dd_comment_button);
        assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());

        // A Factory holding only factoryId 1 is enough to count as an exhibitor login, and both
        // actions then show a toast and start nothing.
        loginFactory(new Gson().fromJson("{\"factoryId\":1}", Factory.class));
        collect(topBar(detail));
        assertEquals("参展商没开放此功能！", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.dd_comment_button);
        assertEquals("参展商没开放此功能！", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(detail));
    }

    // ---- Fa5 comment, Fa6 read the comments

    @Test
    public void newCommentIsListedFirstAndEachRowHasItsOwnAuthor() {
        loginUser(user("13800000001"));
        ActivityController<FactoryDetailActivity> screen = detail(0);
        FactoryDetailActivity detail = screen.get();
        // The button with id dd_collect_button opens the comment list and not a collection.
        click(detail, R.id.dd_collect_button);
        assertEquals(FactoryCommentActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        click(detail, R.id.dd_comment_button);
        // The comment panel becomes visible for input and turns invisible again once the comment
        // is accepted.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.dd_comment_panel).getVisibility());
        ((EditText) detail.findViewById(R.id.commentinput)).setText("新品很多，值得一看");
        click(detail, R.id.commentsubmit);
        waitForToast("评论成功！");
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.dd_comment_panel).getVisibility());

        FactoryCommentActivity comments = start(FactoryCommentActivity.class, leave(screen));
        XListView list = comments.findViewById(R.id.factory_comment_lv_list);
        waitForRowCount(list, 10);
        // The newest comment comes first, with the logged-in phone as its author and today's date.
        View mine = row(list, 0);
        assertEquals("新品很多，值得一看", text(mine, R.id.comment_factory_content));
        assertEquals("13800000001", text(mine, R.id.comment_user_name));
        assertTrue(text(mine, R.id.comment_factory_date).startsWith(today()));
        // The next rows keep their own authors instead of taking the current user's.
        assertEquals("13800000007", text(row(list, 1), R.id.comment_user_name));
        assertEquals("13800000006", text(row(list, 2), R.id.comment_user_name));

        loadMore(list);
        // Loading more adds 3 rows after the first 10, and the last row is the oldest comment.
        waitForRowCount(list, 13);
        assertEquals("展位布置很专业，产品种类丰富", text(row(list, 12), R.id.comment_factory_content));
        assertEquals("13800000004", text(row(list, 12), R.id.comment_user_name));
        assertEquals("没有更多了", footer(list));
    }

    // ---- C2 my collected factories

    @Test
    public void myCollectedFactoriesAreOnTheSecondTab() {
        loginUser(user("13800000001"));
        ActivityController<UserActivity> user = open(UserActivity.class, new Intent());
        // Waiting for 5 goods rows means the user screen has loaded before menu row 2 opens the
        // collections.
        waitForRowCount(user.get().findViewById(R.id.user_goods), 5);
        row(user.get().findViewById(R.id.menu_lv), 2).findViewById(R.id.item_mine).performClick();
        UserCollectionActivity collection = start(UserCollectionActivity.class, leave(user));
        // Pending replies finish first, so the first tab's load cannot land after the tab switch.
        waitForReplies();

        ((RadioButton) collection.findViewById(R.id.userCollectionTab2)).setChecked(true);
        // Idling the main looper runs the work posted by the tab change before the margin is
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        // With three tabs the second one puts the move line at a third of the screen width.
        assertEquals(screenWidth(collection) / 3, leftMargin(collection.findViewById(R.id.moveline)));
        assertEquals(View.INVISIBLE, collection.findViewById(R.id.tab_items_2).getVisibility());
        XListView list = collection.findViewById(R.id.fc_listView);
        waitForRowCount(list, 1);
        assertEquals("广州星途汽车电子有限公司", name(list, 0));
        row(list, 0).findViewById(R.id.itemFactory).performClick();
        Intent intent = nextStarted(collection);
        assertEquals(FactoryDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The factory id travels as the string "1", not as an int.
        assertEquals("1", intent.getStringExtra("factoryId"));
    }
}
