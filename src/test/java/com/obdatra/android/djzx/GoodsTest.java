/*
 * Drives the goods screens under Robolectric from end to end: each test opens a screen, clicks or
 * types into it, and checks the rows, texts, toasts and started intents that result. Screens are
 * chained by reading the intent the current screen started, pausing and stopping that screen
 * through its controller, and starting the next screen with that intent. Search and category
 * screens opened for a result hand their result back to the goods list by hand through
 * receiveResult. After each step that loads data, a wait helper runs so that asserts see the
 * loaded rows. The package-visible static helpers can be reused by other test classes in the
 * package.
 */
package com.obdatra.android.djzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.autoscrollview.AutoScrollViewPager;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.component.XListView;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.views.CategoryActivity;
import com.obdatra.android.djzx.core.views.FactoryDetailActivity;
import com.obdatra.android.djzx.core.views.GoodsActivity;
import com.obdatra.android.djzx.core.views.GoodsCommentActivity;
import com.obdatra.android.djzx.core.views.GoodsDetailActivity;
import com.obdatra.android.djzx.core.views.LoginActivity;
import com.obdatra.android.djzx.core.views.MainActivity;
import com.obdatra.android.djzx.core.views.SearchActivity;
import com.obdatra.android.djzx.core.views.UserActivity;
import com.obdatra.android.djzx.core.views.UserCollectionActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** G1 to G10 goods, categories, search, detail, collect, comments; C1 my collected goods. */
public class GoodsTest extends AppTest {

    // ---- helpers shared with FactoryTest

    /** The screens are used with a finger: touch mode, as on a phone (lists then keep no selection). */
    @Before
    public void touchScreen() {
        // Runs before every test, so each screen the test builds afterwards starts in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /** Starts a screen and keeps its controller, to pause it when another screen covers it. */
    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setup() moves the activity through create, start and resume and makes it visible in one
        // call, so the returned screen is ready for clicks.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The screen the last click opened; the current one is paused and stopped under it. */
    static Intent leave(ActivityController<?> screen) {
        // The started intent is read before the screen is paused and stopped, so the old screen is
        // no longer resumed when the caller starts the next one from this intent.
        Intent next = nextStarted(screen.get());
        screen.pause().stop();
        return next;
    }

    /** The home screen once its goods lists have arrived. */
    static ActivityController<MainActivity> home() {
        // Five hot rows show that the home data has arrived; waitForReplies then lets the other
        // pending replies land before the caller clicks anything.
        ActivityController<MainActivity> main = open(MainActivity.class, new Intent());
        waitForRows(main.get().findViewById(R.id.mainHotGoodsList), 5);
        waitForReplies();
        return main;
    }

    /**
     * The count must match exactly. After a load from 10 rows, a call with 20 keeps waiting until
     * both pages are shown, and a list that ends with any other count never satisfies it.
     */
    static void waitForRowCount(ListView list, int count) {
        waitFor(count + " rows", () -> rows(list) == count);
        waitForReplies();
    }

    /** Pulls the list down past its header and lets go. */
    static void pullToRefresh(XListView list) {
        // All three events are at x = 100. The finger goes down at y = 0, moves to y = 400 after
        // 10 ms and lifts at 400 after 20 ms. The 400-pixel drag is what carries the list past its
        // header. The events go straight to onTouchEvent, and the idle runs whatever work the
        // release posts.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 0, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 400, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a group of the category screen and taps one of its children. */
    static void pickCategory(Activity category, int group, int child) {
        ExpandableListView list = category.findViewById(R.id.category_expandable_list_view);
        // Groups and children share one flat list of rows, so the packed group position is mapped
        // to its flat row before it is clicked. The click expands the group.
        int groupAt = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        list.performItemClick(list.getAdapter().getView(groupAt, null, list), groupAt, group);
        // This is computed only after the expansion, because a collapsed group's children have no
        // flat row. For example, with group 0 and child 1, group 0 sits at row 0, so the child
        // lands at row 2.
        int childAt = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // The clicked view is built fresh from the adapter, and the child index is passed as the
        // id.
        list.performItemClick(list.getAdapter().getView(childAt, null, list), childAt, child);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the right (collect) button of a top bar. */
    static void collect(TopBar topBar) {
        // Child 1 of the top bar is taken as the right button. Idling the main looper lets the
        // work the click posts run before the caller checks anything.
        topBar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawable resource the collect button shows (ic_collection or ic_collectioned). */
    static int star(TopBar topBar) {
        // Robolectric records which resource a bitmap was decoded from, so the icon can be
        // compared with R.drawable ids. A drawable that is not a BitmapDrawable fails at the cast.
        BitmapDrawable icon = (BitmapDrawable) ((ImageButton) topBar.getChildAt(1)).getDrawable();
        return shadowOf(icon.getBitmap()).getCreatedFromResId();
    }

    static void confirm() {
        // A dialog must already be showing. Robolectric returns null here when none was shown, and
        // the next line then throws.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String today() {
        // The yyyy-MM-dd pattern gives the current day in the default time zone. It is used as a
        // prefix, so whatever time part a date carries is ignored.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    // ---- helpers of this class

    private static GoodsActivity goodsList(ActivityController<MainActivity> main, int button, int rows) {
        // The button has to be on the home screen. The home screen is stopped, and the test fails
        // at once if the intent targets anything other than GoodsActivity.
        click(main.get(), button);
        Intent intent = leave(main);
        assertEquals(GoodsActivity.class.getName(), intent.getComponent().getClassName());
        GoodsActivity goods = start(GoodsActivity.class, intent);
        waitForRowCount(list(goods), rows);
        return goods;
    }

    private static XListView list(GoodsActivity goods) {
        return goods.findViewById(R.id.goodslist_view);
    }

    private static String name(ListView list, int position) {
        return text(row(list, position), R.id.goods_name);
    }

    /**
     * Checking the button fires its group's change listener, and the idle lets the tab switch it
     * causes run.
     */
    private static void check(Activity activity, int tab) {
        ((RadioButton) activity.findViewById(tab)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Goods detail opened from a row of the home screen's hot list (0: goods 2, 2: goods 1). */
    private static ActivityController<GoodsDetailActivity> detail(int hotRow) {
        ActivityController<MainActivity> main = home();
        // The click goes to the row's item_main_goods view itself, not through the list's item
        // click.
        row(main.get().findViewById(R.id.mainHotGoodsList), hotRow).findViewById(R.id.item_main_goods).performClick();
        ActivityController<GoodsDetailActivity> detail = open(GoodsDetailActivity.class, leave(main));
        // The goods name stays empty until the detail data has been filled in, so a non-empty name
        // marks that the load has finished.
        waitFor("goods detail", () -> !text(detail.get(), R.id.goods_name).isEmpty());
        waitForReplies();
        return detail;
    }

    private static TopBar topBar(GoodsDetailActivity detail) {
        return detail.findViewById(R.id.top_bar_goods_detail);
    }

    // ---- G1 browse goods

    @Test
    public void goodsListPagesToTheEndAndRefreshes() {
        GoodsActivity goods = goodsList(home(), R.id.goodsButton, 10);
        XListView list = list(goods);
        assertEquals("四柱举升机", name(list, 0));
        assertEquals("零售价:  12800", text(row(list, 0), R.id.goods_price));

        // Pages hold ten rows, giving 10, then 20, then 25. The third page carries only five rows,
        // and that is when the footer switches.
        loadMore(list);
        waitForRowCount(list, 20);
        loadMore(list);
        waitForRowCount(list, 25);
        assertEquals("the short last page is shown", "发动机内部清洗剂", name(list, 24));
        assertEquals("没有更多了", footer(list));
        // A load past the end must add nothing. Since the count should stay at 25, the test only
        // waits for replies instead of waiting for a row count.
        loadMore(list);
        waitForReplies();
        assertEquals(25, rows(list));

        // A refresh replaces the list rather than appending to it, so the count drops back to the
        // first ten rows and the footer returns to its load-more text.
        pullToRefresh(list);
        waitForRowCount(list, 10);
        assertEquals("四柱举升机", name(list, 0));
        assertEquals("查看更多", footer(list));
    }

    @Test
    public void sortTabsReorderTheListAndMoveTheIndicator() {
        GoodsActivity goods = goodsList(home(), R.id.goodsButton, 10);
        XListView list = list(goods);
        View indicator = goods.findViewById(R.id.indicator_view);

        // There are three tabs, so the indicator's left margin moves by a third of the screen
        // width per tab. With a width of 480, the second tab sits at 160 and the third at 320.
        // Because of integer division, width / 3 * 2 doubles the truncated third.
        check(goods, R.id.radioButtonLowestFirst);
        waitFor("price low to high", () -> name(list, 0).equals("发动机内部清洗剂"));
        assertEquals(screenWidth(goods) / 3, leftMargin(indicator));
        assertEquals(View.INVISIBLE, goods.findViewById(R.id.tab_view_sales).getVisibility());
        assertEquals(View.VISIBLE, goods.findViewById(R.id.tab_view_all).getVisibility());

        check(goods, R.id.radioButtonLots);
        waitFor("best sellers", () -> name(list, 0).equals("车载香薰 古龙香型"));
        assertEquals(screenWidth(goods) / 3 * 2, leftMargin(indicator));
        assertEquals(View.INVISIBLE, goods.findViewById(R.id.tab_view_price).getVisibility());
        // After a re-sort, only a first page of ten rows is shown, even though pages were never
        // loaded here.
        waitForReplies();
        assertEquals(10, rows(list));
    }

    // ---- G2 categories, and the server's "no more"

    @Test
    public void categoryOpensItsGoodsUntilTheServerHasNoMore() {
        ActivityController<MainActivity> main = home();
        click(main.get(), R.id.categoryButton);
        CategoryActivity category = start(CategoryActivity.class, leave(main));
        pickCategory(category, 0, 1);
        // When it is opened from home rather than for a result, picking a child finishes the
        // category screen and starts the goods list itself, with the child's name in goodsType.
        assertTrue(category.isFinishing());
        Intent intent = nextStarted(category);
        assertEquals("汽车导航", intent.getStringExtra("goodsType"));

        GoodsActivity goods = start(GoodsActivity.class, intent);
        XListView list = list(goods);
        waitForRowCount(list, 1);
        assertEquals("车载智能导航仪 X7", name(list, 0));
        // A one-row category has no second page. Loading more shows the toast and switches the
        // footer, and the count stays at 1.
        loadMore(list);
        waitForToast("没有更多");
        assertEquals("没有更多了", footer(list));
        assertEquals(1, rows(list));
    }

    // ---- G3 search

    @Test
    public void searchListsMatchingGoodsAndKeepsItsHistoryUntilCleared() {
        ActivityController<MainActivity> main = home();
        click(main.get(), R.id.searchView);
        SearchActivity search = start(SearchActivity.class, leave(main));
        assertEquals("暂时没有搜索记录", text(row(search.findViewById(R.id.history_list), 0), R.id.tv_search_words));
        // The commit button stays disabled until words are typed. Before any search, the history
        // shows a single placeholder row.
        assertFalse(search.findViewById(R.id.search_commit_button).isEnabled());
        type(search, R.id.top_search_view, "记录仪");
        click(search, R.id.search_commit_button);
        GoodsActivity goods = start(GoodsActivity.class, nextStarted(search));
        waitForRowCount(list(goods), 1);
        assertEquals("高清夜视行车记录仪", name(list(goods), 0));
        assertEquals("记录仪", text(goods, R.id.search_goods_text));

        // a word that is part of an older one is kept too
        click(goods, R.id.search_goods_text);
        // From the goods list, tapping its search text starts a new search screen. Each reopened
        // screen reads the history again.
        search = start(SearchActivity.class, nextStarted(goods));
        type(search, R.id.top_search_view, "记录");
        click(search, R.id.search_commit_button);
        click(goods, R.id.search_goods_text);
        search = start(SearchActivity.class, nextStarted(goods));
        ListView history = search.findViewById(R.id.history_list);
        // The newest word is listed first, and both words stay as separate entries.
        assertEquals(2, rows(history));
        assertEquals("记录", text(row(history, 0), R.id.tv_search_words));
        // Tapping a history entry returns its words as the searchWords extra and finishes the
        // screen. No new list is started.
        row(history, 1).findViewById(R.id.tv_search_words).performClick();
        assertEquals("记录仪", shadowOf(search).getResultIntent().getStringExtra("searchWords"));
        assertTrue(search.isFinishing());

        click(goods, R.id.search_goods_text);
        search = start(SearchActivity.class, nextStarted(goods));
        // Clearing empties the list on the spot, and no placeholder appears until the screen is
        // opened again. Reopening shows the placeholder, so the cleared history is also gone from
        // the store that later screens read.
        click(search, R.id.clear_history_button);
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(search.findViewById(R.id.history_list)));
        click(goods, R.id.search_goods_text);
        search = start(SearchActivity.class, nextStarted(goods));
        assertEquals("暂时没有搜索记录", text(row(search.findViewById(R.id.history_list), 0), R.id.tv_search_words));
    }

    @Test
    public void goodsListNarrowsByASearchThenACategoryChosenFromIt() {
        GoodsActivity goods = goodsList(home(), R.id.goodsButton, 10);
        XListView list = list(goods);

        searchFrom(goods, "膜");
        waitForRowCount(list, 3);
        assertEquals("隐形车衣 TPU漆面保护膜", name(list, 0));
        assertEquals("膜", text(goods, R.id.search_goods_text));
        loadMore(list);
        waitForToast("没有更多");

        click(goods, R.id.goods_back_button);
        // The back button opens the category screen for a result. The test then forwards the
        // result by hand, passing the request intent, the result code and the result intent.
        Intent request = shadowOf(goods).getNextStartedActivityForResult().intent;
        CategoryActivity category = start(CategoryActivity.class, request);
        pickCategory(category, 2, 1);
        shadowOf(goods).receiveResult(request, shadowOf(category).getResultCode(), shadowOf(category).getResultIntent());
        // The chosen category narrows the earlier search words rather than replacing them: three
        // rows drop to one.
        waitForRowCount(list, 1);
        assertEquals("高清隔热膜 全车套装", name(list, 0));
        assertEquals("a new list can load more again", "查看更多", footer(list));

        // words that match nothing hide the earlier rows
        searchFrom(goods, "无此商品");
        // When nothing matches, the list is hidden rather than emptied.
        waitFor("the list hidden", () -> list.getVisibility() == View.GONE);
    }

    /** Searches these words from the goods list's search box, which hands them back to the list. */
    private static void searchFrom(GoodsActivity goods, String words) {
        click(goods, R.id.search_goods_text);
        // This is null, and the test fails, if the search screen was started without asking for a
        // result.
        Intent request = shadowOf(goods).getNextStartedActivityForResult().intent;
        SearchActivity search = start(SearchActivity.class, request);
        type(search, R.id.top_search_view, words);
        click(search, R.id.search_commit_button);
        shadowOf(goods).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    // ---- G4 more hot / more new

    @Test
    public void moreHotAndMoreNewOpenTheGoodsList() {
        ActivityController<MainActivity> main = home();
        click(main.get(), R.id.mainNewOrderButton);
        // Only the class of the new-goods button's intent is checked. The hot-goods button's
        // intent is the one followed to the list.
        assertEquals(GoodsActivity.class.getName(), nextStarted(main.get()).getComponent().getClassName());
        GoodsActivity goods = goodsList(main, R.id.mainHotOrderButton, 10);
        assertEquals("四柱举升机", name(list(goods), 0));
    }

    // ---- G5 detail, G10 its factory

    @Test
    public void goodsDetailShowsPicturesFieldsAndOpensItsFactory() {
        GoodsDetailActivity detail = detail(2).get();
        assertEquals("车载智能导航仪 X7", text(detail, R.id.goods_name));
        assertEquals("1280", text(detail, R.id.goods_price));
        assertEquals("7英寸高清触屏，离线地图终身免费升级", text(detail, R.id.goods_sell_point));
        assertEquals("展会现场下单享九折，支持门店安装", text(detail, R.id.goods_sell_way));
        assertEquals("七天无理由退换，一年质保", text(detail, R.id.goods_after_sell));
        assertEquals("支持定制", text(detail, R.id.goods_is_customize));
        assertEquals("正品保障", text(detail, R.id.goods_is_protect));
        assertEquals("广州星途汽车电子有限公司", text(detail, R.id.factory_name));
        AutoScrollViewPager banner = detail.findViewById(R.id.goods_image_pager);
        // The banner's adapter holds one page per goods picture.
        assertEquals(3, banner.getAdapter().getCount());

        click(detail, R.id.factory_name);
        Intent factory = nextStarted(detail);
        assertEquals(FactoryDetailActivity.class.getName(), factory.getComponent().getClassName());
        // The factory id travels as a String extra.
        assertEquals("1", factory.getStringExtra("factoryId"));
    }

    // ---- G6 picture list tab

    @Test
    public void pictureTabListsTheGoodsPicturesPaged() {
        GoodsDetailActivity detail = detail(2).get();
        check(detail, R.id.radioButtonGoodsComment);
        // With two tabs, the second tab's indicator sits at half the screen width, for example 240
        // on a 480 screen.
        assertEquals(screenWidth(detail) / 2, leftMargin(detail.findViewById(R.id.img_tab_line_goods_detail)));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.tab_view_two).getVisibility());
        XListView pictures = detail.findViewById(R.id.goodsImageListView);
        // Pictures come five to a page. The second load brings only two, giving seven rows and the
        // end footer.
        waitForRowCount(pictures, 5);
        loadMore(pictures);
        waitForRowCount(pictures, 7);
        assertEquals("没有更多了", footer(pictures));
    }

    // ---- G7 collect

    @Test
    public void collectThenUncollectAGoods() {
        loginUser(user("13800000001"));
        GoodsDetailActivity detail = detail(0).get();
        assertEquals(R.drawable.ic_collection, star(topBar(detail)));

        // The star starts as the uncollected icon. A successful collect swaps the icon and makes
        // the same server query report the goods as collected.
        collect(topBar(detail));
        waitForToast("收藏成功！");
        assertEquals(R.drawable.ic_collectioned, star(topBar(detail)));
        assertTrue(ask("Goods.do?usersId=1&goodsId=2&code=20008").contains("\"success\""));

        // Uncollecting asks for confirmation first. Only after the positive button is pressed is
        // the collection removed and the icon restored.
        collect(topBar(detail));
        confirm();
        waitForToast("取消成功！");
        assertEquals(R.drawable.ic_collection, star(topBar(detail)));
        assertTrue(ask("Goods.do?usersId=1&goodsId=2&code=20008").contains("\"fail\""));
    }

    @Test
    public void collectingAndCommentingNeedAVisitor() {
        GoodsDetailActivity detail = detail(0).get();
        // With no one logged in, both the collect button and the comment box start the login
        // screen.
        collect(topBar(detail));
        assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        click(detail, R.id.goods_comment_edit);
        assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());

        // The Factory is built from JSON holding only a factoryId. In exhibitor state, both
        // actions only show a toast, and no screen is started.
        loginFactory(new Gson().fromJson("{\"factoryId\":1}", Factory.class));
        collect(topBar(detail));
        assertEquals("参展商没开放此功能！", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.goods_comment_edit);
        assertEquals("参展商没开放此功能！", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(detail));
    }

    // ---- G8 comment, G9 read the comments

    @Test
    public void newCommentIsListedFirstAndEachRowHasItsOwnAuthor() {
        loginUser(user("13800000001"));
        ActivityController<GoodsDetailActivity> screen = detail(2);
        GoodsDetailActivity detail = screen.get();
        click(detail, R.id.goods_comment_edit);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.goods_comment_panel).getVisibility());
        type(detail, R.id.goods_comment_content, "导航很准，推荐");
        // The panel shown by tapping the edit box holds the content field and the send button. A
        // successful send leads to the comment list.
        click(detail, R.id.goods_comment_send);
        waitForToast("评论成功！");
        Intent intent = leave(screen);
        assertEquals(GoodsCommentActivity.class.getName(), intent.getComponent().getClassName());

        GoodsCommentActivity comments = start(GoodsCommentActivity.class, intent);
        XListView list = comments.findViewById(R.id.lv_goods_comment_list);
        // The first page holds ten comments, newest first, so the comment just sent is row 0 with
        // the logged-in user as author and today's date.
        waitForRowCount(list, 10);
        View mine = row(list, 0);
        assertEquals("导航很准，推荐", text(mine, R.id.comment_goods_content));
        assertEquals("13800000001", text(mine, R.id.comment_user_name));
        assertTrue(text(mine, R.id.comment_goods_date).startsWith(today()));
        assertEquals("13800000004", text(row(list, 1), R.id.comment_user_name));
        assertEquals("13800000003", text(row(list, 2), R.id.comment_user_name));

        // The second page adds the last three comments, giving 13 rows, and the footer shows the
        // end.
        loadMore(list);
        waitForRowCount(list, 13);
        assertEquals("质量不错，安装师傅很专业", text(row(list, 12), R.id.comment_goods_content));
        assertEquals("13800000001", text(row(list, 12), R.id.comment_user_name));
        assertEquals("没有更多了", footer(list));
    }

    @Test
    public void commentMustHaveOneToFiftyCharacters() {
        loginUser(user("13800000001"));
        GoodsDetailActivity detail = detail(2).get();
        click(detail, R.id.goods_comment_edit);
        click(detail, R.id.goods_comment_send);
        assertEquals("请输入评论内容！", ShadowToast.getTextOfLatestToast());
        // The char array starts filled with '\0', and replace turns every element into the same
        // character, producing 51 characters, one over the limit.
        type(detail, R.id.goods_comment_content, new String(new char[51]).replace('\0', '好'));
        click(detail, R.id.goods_comment_send);
        assertEquals("字数超过50字", ShadowToast.getTextOfLatestToast());
        waitForReplies();
        // The server's newest comment for goods 1 is still the earlier one, so neither rejected
        // send reached the server.
        assertTrue(ask("Goods.do?goodsId=1&pageSize=1&pageNo=1&lastGoodsCommentId=0&code=20006").contains("整体满意"));
    }

    // ---- C1 my collected goods

    @Test
    public void myCollectedGoodsListsTheLatestCollectedFirst() {
        loginUser(user("13800000001"));
        ActivityController<UserActivity> user = open(UserActivity.class, new Intent());
        // The user screen counts as loaded once its goods list shows five rows. Menu row 2 opens
        // the collection screen.
        waitForRows(user.get().findViewById(R.id.user_goods), 5);
        waitForReplies();
        row(user.get().findViewById(R.id.menu_lv), 2).findViewById(R.id.item_mine).performClick();
        Intent intent = leave(user);
        assertEquals(UserCollectionActivity.class.getName(), intent.getComponent().getClassName());

        UserCollectionActivity collection = start(UserCollectionActivity.class, intent);
        XListView list = collection.findViewById(R.id.goods_collection_list);
        // Two collected goods are shown, the most recently collected first. Loading more only
        // brings the toast and the end footer.
        waitForRowCount(list, 2);
        assertEquals("车载低音炮音响套装", name(list, 0));
        assertEquals("车载智能导航仪 X7", name(list, 1));
        loadMore(list);
        waitForToast("没有收藏");
        assertEquals("没有更多了", footer(list));
    }
}
