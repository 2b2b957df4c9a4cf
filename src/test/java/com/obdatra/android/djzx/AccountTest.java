/*
 * Robolectric tests of logging in, registering, the user centre, profile settings and interest
 * tags. They use helpers from AppTest (start, click, type, waitFor, waitForToast, loginUser,
 * userLogin) against the StubServer held in server, whose outbox records the texts it was asked to
 * send. Each test opens screens, acts on views by id, waits for network answers, then checks
 * toasts, DJZXApplication's login state, AccountPrefs and the user the server stored, fetched
 * again with userLogin. openRow and handBack connect a settings screen to the screen it opens for
 * a result. pickPicture answers the avatar dialog and the crop request that follows it.
 */
package com.obdatra.android.djzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.JsonObject;
import com.obdatra.android.djzx.core.AccountPrefs;
import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.tools.Md5Utils;
import com.obdatra.android.djzx.core.views.GoodsDetailActivity;
import com.obdatra.android.djzx.core.views.LoginActivity;
import com.obdatra.android.djzx.core.views.MainActivity;
import com.obdatra.android.djzx.core.views.RegisterActivity;
import com.obdatra.android.djzx.core.views.SettingEmailActivity;
import com.obdatra.android.djzx.core.views.SettingPasswordActivity;
import com.obdatra.android.djzx.core.views.UserActivity;
import com.obdatra.android.djzx.core.views.UserCollectionActivity;
import com.obdatra.android.djzx.core.views.UserFavoriteActivity;
import com.obdatra.android.djzx.core.views.UserNeedActivity;
import com.obdatra.android.djzx.core.views.UserSettingActivity;
import com.obdatra.android.djzx.core.views.UserSettingNicknameActivity;
import com.obdatra.android.djzx.core.views.UserSettingSexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** U1-U11: log in, register with the SMS code, the user centre and its settings, interest tags. */
public class AccountTest extends AppTest {

    // ---- helpers (ExhibitorTest uses them too)

    /** Clicks a settings row and starts the screen it opens for a result. */
    static <T extends Activity> T openRow(Activity settings, ListView list, int row, Class<T> type) {
        // getChildAt counts laid-out children, so row means the row-th visible row, not an adapter
        // position; a scrolled list would shift it.
        list.getChildAt(row).findViewById(R.id.item_setting).performClick();
        // peek leaves the request queued, so handBack can later take this same request with
        // getNextStartedActivityForResult.
        IntentForResult request = shadowOf(settings).peekNextStartedActivityForResult();
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        // Starts the target with the exact Intent the settings screen sent, so its extras arrive
        // just as they would in the app.
        return start(type, request.intent);
    }

    /** Hands the finished screen's result back to the settings screen that opened it. */
    static void handBack(Activity settings, Activity screen) {
        // The screen must already have called finish after setting its result. Otherwise this
        // assertion fails before anything is delivered.
        assertTrue(screen.isFinishing());
        // Consumes the request that openRow only peeked at. receiveResult matches its Intent to
        // find the request code for the settings screen's onActivityResult.
        IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        shadowOf(settings).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Runs whatever onActivityResult posted before the caller reads the rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The phone's media store as far as the camera needs it: Android (for an app targeting SDK 22)
     * has a camera's file: output scanned into a content: URI before the camera starts.
     */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * The arg of the most recent call; pickPicture reads it as the photo's file path.
         */
        String scanned;

        /**
         * Every method name gets the same answer: arg is recorded, and a Bundle carrying a fixed
         * content: URI under EXTRA_STREAM is returned.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            scanned = arg;
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/8"));
            return out;
        }

        /**
         * The remaining provider methods answer with true, null or 0, enough for the provider to
         * be created and registered.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** In the avatar dialog just shown, takes a photo (or picks one from the album), then answers the crop. */
    static void pickPicture(Activity screen, boolean camera) {
        // Registered under MediaStore.AUTHORITY before the click, so the media call made while the
        // camera is being started reaches this provider and records the path.
        MediaStoreStandIn media = Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY).get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button is the camera and the negative button is the album, as the action
        // checks below confirm.
        dialog.getButton(camera ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Consumes the started request. Camera must use ACTION_IMAGE_CAPTURE with code 1, and
        // album must use ACTION_PICK with code 2.
        IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Uri picture;
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pick.intent.getAction());
            assertEquals(1, pick.requestCode);
            // The photo path is the one the app passed to the media call, and it must end in .jpg.
            picture = Uri.fromFile(new File(media.scanned));
            assertTrue(picture.getPath().endsWith(".jpg"));
            // The camera result has no data Intent, because the photo is already in the output
            // file.
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, null);
        } else {
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals(2, pick.requestCode);
            // The album answer hands back a fixed content: URI as the picked image, in the
            // result's data.
            picture = Uri.parse("content://media/external/images/media/7");
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        }
        // Both branches must lead to a crop request with code 3, whose data is the picture URI
        // from that branch.
        IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(3, crop.requestCode);
        assertEquals(picture, crop.intent.getData());
        // A 300 x 300 bitmap under the extra "data" is the crop result the screen receives as the
        // new avatar.
        Bitmap cropped = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
    }

    /** Waits for the "保存成功" toast of a settings screen. */
    static void waitForSaved() {
        // The settings screens' save toast. The interest-tag screen waits for its own text, which
        // ends in an exclamation mark.
        waitForToast("保存成功");
    }

    // ---- U1, U2 log in

    @Test
    public void userLogsInFromHomeAndTheAccountIsSavedForTheNextStart() {
        // The home controller is kept so it can be paused once login opens, as Android does when
        // another activity comes to the front.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        click(home.get(), R.id.login);
        LoginActivity login = start(LoginActivity.class, nextStarted(home.get()));
        home.pause();

        // Ticks the user-login box; exhibitor accounts use the other box.
        click(login, R.id.cb_user_login);
        type(login, R.id.et_username, "13800000001");
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login_submit);
        // Login is answered asynchronously, so the checks wait first for the screen to finish.
        waitFor("login to close", login::isFinishing);
        assertTrue(ShadowToast.showedToast("登陆成功"));
        // State 1 is a user login. AccountPrefs keeps the login name, the MD5 of the password
        // instead of its text, and login type 1.
        assertEquals(1, DJZXApplication.getState());
        assertEquals("张伟", DJZXApplication.getCurrentUser().getUsersNickname());
        assertEquals("13800000001", AccountPrefs.getLoginName());
        assertEquals(Md5Utils.md5("123456"), AccountPrefs.getPassword());
        assertEquals(1, AccountPrefs.getLoginType());
    }

    @Test
    public void exhibitorLogsInWithItsTextAccount() {
        LoginActivity login = start(LoginActivity.class);
        // Ticking the exhibitor box unticks the user box, so the two act as one choice.
        click(login, R.id.cb_factory_login);
        assertFalse(((CheckBox) login.findViewById(R.id.cb_user_login)).isChecked());
        type(login, R.id.et_username, "factory1");
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login_submit);
        waitFor("login to close", login::isFinishing);
        assertTrue(ShadowToast.showedToast("登陆成功"));
        // State 2 and login type 2 go with an exhibitor, and it is the current factory, not a
        // user, that gets filled.
        assertEquals(2, DJZXApplication.getState());
        assertEquals("广州星途汽车电子有限公司", DJZXApplication.getCurrentFactory().getFactoryName());
        assertEquals("factory1", AccountPrefs.getLoginName());
        assertEquals(2, AccountPrefs.getLoginType());
    }

    @Test
    public void loginShowsTheServersMessageForAnUnknownNameOrAWrongPassword() {
        LoginActivity login = start(LoginActivity.class);
        // An empty form is refused on the spot with a toast, before any request is made.
        click(login, R.id.btn_login_submit);
        assertEquals("请输入登录的账号或密码！", ShadowToast.getTextOfLatestToast());

        // Each wrong case waits for the server's own message.
        click(login, R.id.cb_user_login);
        type(login, R.id.et_username, "13899999999");
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login_submit);
        waitForToast("账号不存在");
        type(login, R.id.et_username, "13800000001");
        type(login, R.id.et_password, "654321");
        click(login, R.id.btn_login_submit);
        waitForToast("密码有误");
        // Only the name is retyped here, so the password 654321 from the previous case is sent
        // again.
        click(login, R.id.cb_factory_login);
        type(login, R.id.et_username, "factory99");
        click(login, R.id.btn_login_submit);
        waitForToast("账号不存在");

        // After all these failures the screen stays open, the state is still 0 and AccountPrefs
        // reports -1 as the login type.
        assertFalse(login.isFinishing());
        assertEquals(0, DJZXApplication.getState());
        assertEquals(-1, AccountPrefs.getLoginType());
    }

    @Test
    public void forgotPasswordShowsItsNotice() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_forget_password);
        assertEquals("此功能暂未开放！", ShadowToast.getTextOfLatestToast());
    }

    // ---- U3, U4 register

    /** The 6-digit code of the last text the stand-in "sent" to this number. */
    private static String textedCode(String mobile) {
        // Reads the newest outbox entry: element 0 is the number and element 1 the text. An empty
        // outbox throws IndexOutOfBoundsException.
        List<String[]> outbox = server.outbox();
        String[] sms = outbox.get(outbox.size() - 1);
        assertEquals(mobile, sms[0]);
        // Takes exactly six digits after the fixed prefix. If there is no match, the test fails
        // with the whole text as its message.
        Matcher m = Pattern.compile("您的验证码是：(\\d{6})。").matcher(sms[1]);
        assertTrue(sms[1], m.find());
        return m.group(1);
    }

    private static void sendCode(RegisterActivity register, String mobile) {
        // Waiting for the success toast means the server has already recorded the text by the time
        // textedCode reads the outbox.
        type(register, R.id.register_username, mobile);
        click(register, R.id.get_down_code);
        waitForToast("成功发送...请等待验证码！");
    }

    @Test
    public void registerWithTheTextedCodeAndAnAlbumAvatarLogsTheNewUserIn() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_register);
        // Tapping register closes the login screen as it opens registration.
        assertTrue(login.isFinishing());
        RegisterActivity register = start(RegisterActivity.class, nextStarted(login));

        sendCode(register, "13900000009");
        Button codeButton = register.findViewById(R.id.get_down_code);
        // Right after sending, the button shows a 59-second countdown and cannot be clicked.
        assertEquals("(59)秒后可重发", codeButton.getText().toString());
        assertFalse(codeButton.isClickable());
        // 61 s of looper time runs the whole countdown, after which the button offers a resend and
        // can be clicked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取验证码", codeButton.getText().toString());
        assertTrue(codeButton.isClickable());

        // Typing the correct six digits makes the avatar view visible, so an avatar can be chosen
        // before submitting.
        type(register, R.id.register_down_code, textedCode("13900000009"));
        assertEquals(View.VISIBLE, register.findViewById(R.id.register_avatar_view).getVisibility());
        click(register, R.id.register_avatar_setting);
        // false takes the album branch of pickPicture.
        pickPicture(register, false);
        type(register, R.id.register_password, "abc123");
        type(register, R.id.register_password_confirm, "abc123");
        // A nickname with a space and an ampersand, both characters that mean something in a query
        // string, must come back exactly as typed.
        type(register, R.id.register_name_create, "王 小&明");
        type(register, R.id.register_email_create, "xm@example.com");
        ((RadioGroup) register.findViewById(R.id.register_gender_group)).getChildAt(1).performClick();
        click(register, R.id.register_submit);

        // Success shows a dialog instead of a toast, so the wait checks both that a dialog exists
        // and what its message says.
        waitFor("the success dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "注册成功!".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        // Registering also logs the new user in. The icon is a path starting with upload/,
        // returned by the avatar upload.
        User user = DJZXApplication.getCurrentUser();
        assertEquals(1, DJZXApplication.getState());
        assertEquals("13900000009", AccountPrefs.getLoginName());
        assertEquals("王 小&明", user.getUsersNickname());
        assertEquals("女", user.getUsersSex());
        assertTrue(user.getUsersIcon(), user.getUsersIcon().startsWith("upload/"));
        // Confirming the dialog finishes the registration screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(register.isFinishing());

        // The new account logs in with its password and holds the uploaded avatar.
        JsonObject held = userLogin("13900000009", "abc123");
        // Confirms that the server stored the account and the same icon path the app received.
        assertEquals("10002", held.get("resultCode").getAsString());
        assertEquals(user.getUsersIcon(), held.getAsJsonObject("resultEntity").get("usersIcon").getAsString());
    }

    @Test
    public void registerRefusesAShortNumberAWrongCodeAndATakenName() {
        RegisterActivity register = start(RegisterActivity.class);
        // A seven-digit number is refused locally, and the empty outbox shows that no text was
        // sent.
        type(register, R.id.register_username, "1390000");
        click(register, R.id.get_down_code);
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.outbox().isEmpty());

        sendCode(register, "13800000001");
        // A wrong six-digit code leaves camera_or_album visible. The mismatch only shows up at
        // submit, as a toast.
        type(register, R.id.register_down_code, "000000");
        assertEquals(View.VISIBLE, register.findViewById(R.id.camera_or_album).getVisibility());
        type(register, R.id.register_password, "abc123");
        type(register, R.id.register_password_confirm, "abc123");
        click(register, R.id.register_submit);
        assertEquals("验证码不正确，请重新输入", ShadowToast.getTextOfLatestToast());

        // This number belongs to an account used by the login tests, so even with the right code
        // the server refuses it, and the state stays 0.
        type(register, R.id.register_down_code, textedCode("13800000001"));
        click(register, R.id.register_submit);
        waitForToast("注册失败(账号已存在)");
        assertEquals(0, DJZXApplication.getState());
    }

    // ---- U5 the user centre

    @Test
    public void userCentreShowsTheAvatarFiveRecommendedGoodsAndItsMenu() {
        // Logs the user in directly, without going through the login screen.
        loginUser(user("13800000001"));
        UserActivity centre = start(UserActivity.class);
        NetworkImageView avatar = centre.findViewById(R.id.avatar_network_image);
        // The avatar URL is the server base URL, then /DJZXS/, then the stored icon path.
        assertEquals(server.baseUrl() + "/DJZXS/images/users/1.png", avatar.getImageURL());

        ListView goods = centre.findViewById(R.id.user_goods);
        // Waits for 5 laid-out rows; the adapter must also hold exactly 5.
        waitForRows(goods, 5);
        assertEquals(5, goods.getAdapter().getCount());
        // Goods of the user's interests first, most clicked first.
        assertEquals("高清夜视行车记录仪", text(goods.getChildAt(0), R.id.goods_name));
        // Row 1 opens goods detail with goodsId passed as the string "1".
        goods.getChildAt(1).findViewById(R.id.item_goods).performClick();
        Intent detail = nextStarted(centre);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("goodsId"));

        ListView menu = centre.findViewById(R.id.menu_lv);
        assertNotNull(((ImageView) menu.getChildAt(0).findViewById(R.id.iv_mine_item_logo)).getDrawable());
        // Menu rows 0 to 3 open these four screens in this order, and each click consumes one
        // started Intent.
        Class<?>[] screens = {UserSettingActivity.class, UserFavoriteActivity.class, UserCollectionActivity.class,
                UserNeedActivity.class};
        for (int i = 0; i < screens.length; i++) {
            menu.getChildAt(i).findViewById(R.id.item_mine).performClick();
            assertEquals(screens[i].getName(), nextStarted(centre).getComponent().getClassName());
        }
    }

    // ---- U6 to U10 user settings

    private static UserSettingActivity userSettings() {
        // Logs in the known user and opens the settings screen straight away.
        loginUser(user("13800000001"));
        return start(UserSettingActivity.class);
    }

    private static ListView rows(UserSettingActivity settings) {
        return settings.findViewById(R.id.activity_user_setting_list);
    }

    private static JsonObject savedUser(UserSettingActivity settings, String password) {
        // Saves with the settings screen's own button, waits for its toast, then logs in again
        // with password. The returned object is what the server kept, not what the screen shows.
        click(settings, R.id.activity_user_setting_avatar_button);
        waitForSaved();
        return userLogin("13800000001", password).getAsJsonObject("resultEntity");
    }

    @Test
    public void nicknameIsChangedAndSaved() {
        UserSettingActivity settings = userSettings();
        // Settings rows: 1 is nickname, 2 sex, 3 email and 4 password, as the tests below open
        // them.
        UserSettingNicknameActivity screen = openRow(settings, rows(settings), 1, UserSettingNicknameActivity.class);
        // Saving an empty value is refused with a toast, and the screen stays open.
        click(screen, R.id.activity_user_setting_nickname_save);
        assertEquals("请输入新的昵称", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.activity_user_setting_nickname_info, "小张");
        click(screen, R.id.activity_user_setting_nickname_save);
        // The settings row shows the new value only after the result is handed back.
        handBack(settings, screen);
        assertEquals("小张", text(rows(settings).getChildAt(1), R.id.tv_setting_info));

        // The server is checked only after the settings screen's own save, and the current user
        // must agree with it.
        assertEquals("小张", savedUser(settings, "123456").get("usersNickname").getAsString());
        assertEquals("小张", DJZXApplication.getCurrentUser().getUsersNickname());
    }

    @Test
    public void sexIsTheOneCheckedAndSaved() {
        UserSettingActivity settings = userSettings();
        // The row starts as 男. Saving with nothing checked is refused.
        assertEquals("男", text(rows(settings).getChildAt(2), R.id.tv_setting_info));
        UserSettingSexActivity screen = openRow(settings, rows(settings), 2, UserSettingSexActivity.class);
        click(screen, R.id.activity_user_setting_sex_save);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        ((RadioButton) screen.findViewById(R.id.activity_user_setting_sex_female)).setChecked(true);
        click(screen, R.id.activity_user_setting_sex_save);
        handBack(settings, screen);
        assertEquals("女", text(rows(settings).getChildAt(2), R.id.tv_setting_info));

        assertEquals("女", savedUser(settings, "123456").get("usersSex").getAsString());
    }

    @Test
    public void emailIsChangedAndSaved() {
        UserSettingActivity settings = userSettings();
        SettingEmailActivity screen = openRow(settings, rows(settings), 3, SettingEmailActivity.class);
        click(screen, R.id.email_save_button);
        assertEquals("请输入新的邮箱", ShadowToast.getTextOfLatestToast());
        // An address with a plus sign checks that the value is kept exactly through the save.
        type(screen, R.id.user_email, "zw+expo@example.org");
        click(screen, R.id.email_save_button);
        handBack(settings, screen);
        assertEquals("zw+expo@example.org", text(rows(settings).getChildAt(3), R.id.tv_setting_info));

        assertEquals("zw+expo@example.org", savedUser(settings, "123456").get("usersEmail").getAsString());
    }

    @Test
    public void passwordChangeChecksTheOldOneAndTheNewOneThenWorks() {
        UserSettingActivity settings = userSettings();
        SettingPasswordActivity screen = openRow(settings, rows(settings), 4, SettingPasswordActivity.class);
        // Checks come in this order: all fields empty, then a wrong old password, then new and
        // confirm that differ. Each case only shows a toast.
        click(screen, R.id.setting_password_save);
        assertEquals("请输入修改信息", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_oldpassword, "111111");
        type(screen, R.id.et_newpassword, "654321");
        type(screen, R.id.et_confirmpassword, "654321");
        click(screen, R.id.setting_password_save);
        assertEquals("和原密码不一致", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_oldpassword, "123456");
        // The old password is now correct; only confirm differs, by its last digit.
        type(screen, R.id.et_confirmpassword, "654320");
        click(screen, R.id.setting_password_save);
        assertEquals("新密码不一致", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_confirmpassword, "654321");
        click(screen, R.id.setting_password_save);
        handBack(settings, screen);

        // After saving, the server accepts the new password and answers the old one with a
        // different result code, and AccountPrefs holds the new MD5.
        savedUser(settings, "654321");
        assertEquals("10002", userLogin("13800000001", "654321").get("resultCode").getAsString());
        assertEquals("1002", userLogin("13800000001", "123456").get("resultCode").getAsString());
        assertEquals(Md5Utils.md5("654321"), AccountPrefs.getPassword());
    }

    @Test
    public void profileSavesWithACameraAvatarThatTheUserCentreThenShows() {
        UserSettingActivity settings = userSettings();
        // Tapping the avatar image opens the avatar dialog, and true takes its camera branch.
        click(settings, R.id.activity_user_setting_avatar_image);
        pickPicture(settings, true);
        JsonObject held = savedUser(settings, "123456");
        String icon = held.get("usersIcon").getAsString();
        // The uploaded path starts with upload/, and the other fields keep their values through
        // the save.
        assertTrue(icon, icon.startsWith("upload/"));
        assertEquals("张伟", held.get("usersNickname").getAsString());
        assertEquals(icon, DJZXApplication.getCurrentUser().getUsersIcon());

        UserActivity centre = start(UserActivity.class);
        NetworkImageView avatar = centre.findViewById(R.id.avatar_network_image);
        // A freshly started user centre loads the new icon from the base URL plus /DJZXS/ plus the
        // path.
        assertEquals(server.baseUrl() + "/DJZXS/" + icon, avatar.getImageURL());
    }

    // ---- U11 interest tags

    private static CheckBox tag(ExpandableListView groups, String name) {
        // Looks only at rows that are laid out, which after expandGroup include that group's tag
        // rows.
        for (int i = 0; i < groups.getChildCount(); i++) {
            View row = groups.getChildAt(i);
            for (int id : new int[] {R.id.tags_cb1, R.id.tags_cb2, R.id.tags_cb3, R.id.tags_cb4, R.id.tags_cb5}) {
                CheckBox box = row.findViewById(id);
                // Rows without these boxes give null and are skipped, as are hidden boxes. The
                // first box whose text equals name wins, and no match fails the test.
                if (box != null && box.getVisibility() == View.VISIBLE && name.contentEquals(box.getText())) {
                    return box;
                }
            }
        }
        throw new AssertionError("no tag " + name);
    }

    private static String tags(GridView grid) {
        // Joins the adapter items with commas in order, for example "汽车音响,电子,配件" for three tags.
        // An empty grid gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            sb.append(sb.length() == 0 ? "" : ",").append(grid.getAdapter().getItem(i));
        }
        return sb.toString();
    }

    @Test
    public void interestTagsComeBackCheckedAndASavedSelectionIsKept() {
        loginUser(user("13800000001"));
        UserFavoriteActivity favorite = start(UserFavoriteActivity.class);
        GridView grid = favorite.findViewById(R.id.user_tags_gv);
        // The user starts with three tags.
        waitFor("the user's tags", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        ExpandableListView groups = favorite.findViewById(R.id.elv_tags);
        // Tag rows exist to be searched only once group 0 is expanded and the looper has idled.
        groups.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tag(groups, "汽车导航").isChecked());
        assertFalse(tag(groups, "汽车音响").isChecked());

        // Ticking one tag and unticking another leaves three tags, with the newly ticked one first
        // in the grid.
        tag(groups, "汽车音响").performClick();
        tag(groups, "汽车导航").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("汽车音响,电子,配件", tags(grid));
        // The action button sends the selection to be saved.
        click(favorite, R.id.action_button);
        waitForToast("保存成功!");

        // The Config preferences are cleared first, so the reopened screen's tags cannot come from
        // them.
        favorite.getSharedPreferences("Config", 0).edit().clear().commit();
        UserFavoriteActivity again = start(UserFavoriteActivity.class);
        GridView saved = again.findViewById(R.id.user_tags_gv);
        waitFor("the saved tags", () -> saved.getAdapter() != null && saved.getAdapter().getCount() == 3);
        assertEquals("汽车音响,电子,配件", tags(saved));
    }
}
