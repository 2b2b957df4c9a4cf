/*
 * Tests the splash screen's auto login from a saved account, the home screen's goods lists, ad
 * pager and update toast, logout through a confirmation dialog, and the double back press that
 * closes home. Accounts are saved with an MD5 of the password and a type: 1 leads to state 1 with
 * a current user, and 2 leads to state 2 with a current factory. A refused login or a logout
 * leaves state 0.
 */
package com.obdatra.android.djzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obdatra.android.djzx.core.AccountPrefs;
import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.autoscrollview.AutoScrollViewPager;
import com.obdatra.android.djzx.core.tools.Md5Utils;
import com.obdatra.android.djzx.core.views.GoodsDetailActivity;
import com.obdatra.android.djzx.core.views.IndexActivity;
import com.obdatra.android.djzx.core.views.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** H2 splash and auto login, H3 home screen, H4 log out, H5 exit. */
public class HomeTest extends AppTest {

    private static Intent splash() {
        // The main looper is advanced in 100 ms steps until the splash starts its next screen, so
        // the splash's delay needs no fixed value here.
        IndexActivity index = start(IndexActivity.class);
        waitFor("splash to end", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(index).peekNextStartedActivity() != null;
        });
        return nextStarted(index);
    }

    @Test
    public void savedUserAccountLogsInOnTheSplash() {
        // Type 1 marks a visitor account, which after the splash gives state 1 and sets the
        // current user.
        AccountPrefs.saveAccount("13800000001", Md5Utils.md5("123456"), 1);
        Intent next = splash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, DJZXApplication.getState());
        assertEquals("13800000001", DJZXApplication.getCurrentUser().getUsersName());
        assertTrue(ShadowToast.showedToast("登陆成功"));
    }

    @Test
    public void savedExhibitorAccountLogsInOnTheSplash() {
        // Type 2 logs in as an exhibitor, setting state 2 and a current factory with id 1.
        AccountPrefs.saveAccount("factory1", Md5Utils.md5("123456"), 2);
        splash();
        assertEquals(2, DJZXApplication.getState());
        assertEquals(1, DJZXApplication.getCurrentFactory().getFactoryId());
    }

    @Test
    public void refusedSavedAccountShowsTheServersErrorAndStillGoesHome() {
        // A wrong password still leads home. The server's error is shown as a toast, and the state
        // stays 0.
        AccountPrefs.saveAccount("13800000001", Md5Utils.md5("wrong"), 1);
        Intent next = splash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("密码有误"));
        assertEquals(0, DJZXApplication.getState());
    }

    private static MainActivity home() {
        MainActivity main = start(MainActivity.class);
        waitForRows(main.findViewById(R.id.mainHotGoodsList), 5);
        return main;
    }

    @Test
    public void homeShowsAdsNewAndHotGoodsAndTheUpdateHint() {
        MainActivity main = home();
        ListView newGoods = main.findViewById(R.id.mainNewGoodsList);
        ListView hotGoods = main.findViewById(R.id.mainHotGoodsList);
        assertEquals(5, newGoods.getAdapter().getCount());
        assertEquals(5, hotGoods.getAdapter().getCount());
        // getChildAt(0) is the first row on screen, and it exists only because the rows have been
        // laid out.
        TextView firstHot = hotGoods.getChildAt(0).findViewById(R.id.tv_goods_name);
        assertEquals("高清夜视行车记录仪", firstHot.getText().toString());

        AutoScrollViewPager ads = main.findViewById(R.id.ad_pager);
        waitFor("ads", () -> ads.getAdapter() != null && ads.getAdapter().getCount() == 5);
        int page = ads.getCurrentItem();
        // Advancing the clock by 5.1 seconds must move the ad pager exactly one page past where it
        // stood.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals(page + 1, ads.getCurrentItem());

        waitFor("update hint", () -> ShadowToast.showedToast("有新版本发布啦！请前往设置更新..."));
    }

    @Test
    public void goodsRowOpensThatGoodsDetail() {
        MainActivity main = home();
        ListView newGoods = main.findViewById(R.id.mainNewGoodsList);
        newGoods.getChildAt(0).findViewById(R.id.item_main_goods).performClick();
        Intent detail = nextStarted(main);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The goods id travels as a String extra.
        assertEquals("9", detail.getStringExtra("goodsId"));
    }

    @Test
    public void logoutClearsTheAccountAndShowsLoginAgain() {
        AccountPrefs.saveAccount("13800000001", Md5Utils.md5("123456"), 1);
        // Running the splash first logs in the saved user, which is why the logout button is
        // visible.
        splash();
        MainActivity main = home();
        assertEquals(View.VISIBLE, main.findViewById(R.id.logout).getVisibility());
        click(main, R.id.logout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming resets the state to 0, clears the current user and the saved login name, and
        // swaps the logout button back to the login button.
        assertEquals(0, DJZXApplication.getState());
        assertNull(DJZXApplication.getCurrentUser());
        assertEquals("", AccountPrefs.getLoginName());
        assertEquals(View.VISIBLE, main.findViewById(R.id.login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.logout).getVisibility());
        assertTrue(ShadowToast.showedToast("注销成功！"));
    }

    @Test
    public void secondBackPressWithinTwoSecondsCloses() {
        MainActivity main = home();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // 2.1 seconds pass, so the next press falls outside the two-second window and only shows
        // the hint again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse("a press after two seconds only shows the hint again", main.isFinishing());
        // This press comes within two seconds of the previous one, so it finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }
}
