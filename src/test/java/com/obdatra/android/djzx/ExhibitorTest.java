/*
 * Exercises the exhibitor side after logging in as factory1. The centre screen shows the logo and
 * two recommended visitors whose phone icons dial, and its first menu row opens the exhibitor
 * settings. Settings tests open each row's editing screen through AccountTest's openRow, fill it
 * and return through handBack. Pressing back on the settings screen then saves the profile. The
 * saved helper logs in again to read what the server holds, so the edits are checked both on the
 * screen and on the server. The logo test picks an album picture and checks that the centre shows
 * the uploaded path.
 */
package com.obdatra.android.djzx;

import static com.obdatra.android.djzx.AccountTest.handBack;
import static com.obdatra.android.djzx.AccountTest.openRow;
import static com.obdatra.android.djzx.AccountTest.pickPicture;
import static com.obdatra.android.djzx.AccountTest.waitForSaved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.JsonObject;
import com.obdatra.android.djzx.core.AccountPrefs;
import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.tools.Md5Utils;
import com.obdatra.android.djzx.core.views.FactorySettingActivity;
import com.obdatra.android.djzx.core.views.MineFactoryActivity;
import com.obdatra.android.djzx.core.views.SettingAddressActivity;
import com.obdatra.android.djzx.core.views.SettingEmailActivity;
import com.obdatra.android.djzx.core.views.SettingFactoryNameActivity;
import com.obdatra.android.djzx.core.views.SettingPasswordActivity;
import com.obdatra.android.djzx.core.views.SettingPhoneActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** F1-F4: the exhibitor centre, calling a visitor, the exhibitor settings (and U8, U9 for exhibitors). */
public class ExhibitorTest extends AppTest {

    /**
     * Waiting for both visitor rows lets callers read rows straight through getChildAt.
     */
    private static MineFactoryActivity centre() {
        loginFactory(factory("factory1"));
        MineFactoryActivity centre = start(MineFactoryActivity.class);
        waitForRows(centre.findViewById(R.id.userListView), 2);
        return centre;
    }

    @Test
    public void exhibitorCentreShowsTheLogoAndTheRecommendedVisitors() {
        MineFactoryActivity centre = centre();
        NetworkImageView logo = centre.findViewById(R.id.factoryIcon);
        // The logo URL is the server base, then /DJZXS/, then the factory's image path.
        assertEquals(server.baseUrl() + "/DJZXS/images/factory/1.png", logo.getImageURL());
        // Visitors interested in the factory's types or who collected it, most active first.
        ListView visitors = centre.findViewById(R.id.userListView);
        assertEquals(2, visitors.getAdapter().getCount());
        assertEquals("张伟", text(visitors.getChildAt(0), R.id.tv_user_nickname));
        assertEquals("赵磊", text(visitors.getChildAt(1), R.id.tv_user_nickname));
        NetworkImageView face = visitors.getChildAt(1).findViewById(R.id.niv_user_icon);
        assertEquals(server.baseUrl() + "/app/images/users/7.png", face.getImageURL());

        ListView menu = centre.findViewById(R.id.settingListView);
        // The first menu row must have a drawable logo before its click opens the settings screen.
        assertNotNull(((ImageView) menu.getChildAt(0).findViewById(R.id.iv_mine_item_logo)).getDrawable());
        menu.getChildAt(0).findViewById(R.id.item_mine).performClick();
        assertEquals(FactorySettingActivity.class.getName(), nextStarted(centre).getComponent().getClassName());
    }

    @Test
    public void callingAVisitorDialsTheirNumber() {
        MineFactoryActivity centre = centre();
        ListView visitors = centre.findViewById(R.id.userListView);
        // Row 1's phone icon starts an ACTION_CALL intent with that visitor's number.
        visitors.getChildAt(1).findViewById(R.id.iv_user_phone).performClick();
        Intent call = nextStarted(centre);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000007", call.getDataString());
    }

    private static FactorySettingActivity settings() {
        loginFactory(factory("factory1"));
        return start(FactorySettingActivity.class);
    }

    private static ListView rows(FactorySettingActivity settings) {
        return settings.findViewById(R.id.ff_setting_list_view);
    }

    /**
     * Pressing back saves the profile; the login type must still be 2 afterwards. The password is
     * a parameter so that the password test can log in with its new one.
     */
    private static JsonObject saved(FactorySettingActivity settings, String password) {
        click(settings, R.id.ff_back);
        waitForSaved();
        assertEquals(2, AccountPrefs.getLoginType());
        // A fresh login returns the server's stored profile inside resultEntity.
        return factoryLogin("factory1", password).getAsJsonObject("resultEntity");
    }

    @Test
    public void companyNamePhoneAddressAndEmailAreChangedAndSaved() {
        FactorySettingActivity settings = settings();
        SettingFactoryNameActivity name = openRow(settings, rows(settings), 1, SettingFactoryNameActivity.class);
        // Saving an empty field shows a prompt toast and stays on the screen, so the same screen
        // is typed into and saved again.
        click(name, R.id.factory_save_button);
        assertEquals("请输入新公司名称", ShadowToast.getTextOfLatestToast());
        // The space and the ampersand here, and the plus signs in the email and phone below, check
        // that the values survive the trip to the server and back unchanged.
        type(name, R.id.factory_name, "广州星途车品 & 电子");
        click(name, R.id.factory_save_button);
        handBack(settings, name);

        SettingEmailActivity email = openRow(settings, rows(settings), 2, SettingEmailActivity.class);
        type(email, R.id.user_email, "hi+expo@xingtu.example.com");
        click(email, R.id.email_save_button);
        handBack(settings, email);

        SettingPhoneActivity phone = openRow(settings, rows(settings), 3, SettingPhoneActivity.class);
        click(phone, R.id.setting_phone_submit);
        assertEquals("请输入新的联系电话", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.et_phone, "+86 20 1234 5678");
        click(phone, R.id.setting_phone_submit);
        handBack(settings, phone);

        SettingAddressActivity address = openRow(settings, rows(settings), 4, SettingAddressActivity.class);
        click(address, R.id.old_save_button);
        assertEquals("请输入新的地址", ShadowToast.getTextOfLatestToast());
        type(address, R.id.address_edit, "广州市天河区 1号");
        click(address, R.id.old_save_button);
        handBack(settings, address);

        ListView rows = rows(settings);
        // Rows 1 to 4 must show the new values before anything is saved.
        assertEquals("广州星途车品 & 电子", text(rows.getChildAt(1), R.id.setting_info));
        assertEquals("hi+expo@xingtu.example.com", text(rows.getChildAt(2), R.id.setting_info));
        assertEquals("+86 20 1234 5678", text(rows.getChildAt(3), R.id.setting_info));
        assertEquals("广州市天河区 1号", text(rows.getChildAt(4), R.id.setting_info));

        JsonObject held = saved(settings, "123456");
        assertEquals("广州星途车品 & 电子", held.get("factoryName").getAsString());
        assertEquals("hi+expo@xingtu.example.com", held.get("factoryEmail").getAsString());
        assertEquals("+86 20 1234 5678", held.get("factoryPhone").getAsString());
        assertEquals("广州市天河区 1号", held.get("factoryAddress").getAsString());
        // The in-memory current factory is updated as well as the server copy.
        assertEquals("广州星途车品 & 电子", DJZXApplication.getCurrentFactory().getFactoryName());
    }

    @Test
    public void exhibitorPasswordChangeChecksTheOldOneAndThenWorks() {
        FactorySettingActivity settings = settings();
        SettingPasswordActivity screen = openRow(settings, rows(settings), 5, SettingPasswordActivity.class);
        // A wrong old password gives a toast and keeps the screen, so the retry only retypes the
        // old password and keeps the new and confirm fields.
        type(screen, R.id.et_oldpassword, "111111");
        type(screen, R.id.et_newpassword, "654321");
        type(screen, R.id.et_confirmpassword, "654321");
        click(screen, R.id.setting_password_save);
        assertEquals("和原密码不一致", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_oldpassword, "123456");
        click(screen, R.id.setting_password_save);
        handBack(settings, screen);

        saved(settings, "654321");
        // After saving, the new password logs in and the old one gets a different result code.
        assertEquals("30010", factoryLogin("factory1", "654321").get("resultCode").getAsString());
        assertEquals("1002", factoryLogin("factory1", "123456").get("resultCode").getAsString());
        // The stored password preference is the MD5 of the new password, not the plain text.
        assertEquals(Md5Utils.md5("654321"), AccountPrefs.getPassword());
    }

    @Test
    public void profileSavesWithAnAlbumLogoThatTheCentreThenShows() {
        FactorySettingActivity settings = settings();
        click(settings, R.id.ff_avatar_nview);
        pickPicture(settings, false);
        JsonObject held = saved(settings, "123456");
        String icon = held.get("factoryIcon").getAsString();
        // The server keeps a relative path under upload/; the name is untouched by a logo-only
        // change.
        assertTrue(icon, icon.startsWith("upload/"));
        assertEquals("广州星途汽车电子有限公司", held.get("factoryName").getAsString());

        // A new centre screen reads the stored icon and builds its URL from the server base plus
        // /DJZXS/.
        MineFactoryActivity centre = start(MineFactoryActivity.class);
        NetworkImageView logo = centre.findViewById(R.id.factoryIcon);
        assertEquals(server.baseUrl() + "/DJZXS/" + icon, logo.getImageURL());
    }
}
