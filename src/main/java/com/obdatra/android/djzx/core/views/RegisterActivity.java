/*
 * Runs sign-up: it collects account fields, lets the user pick an avatar from camera or gallery
 * and crops it to a square, and sets up a countdown timer and a text watcher for the code field.
 * The avatar flow passes through onActivityResult: request 1 (camera) and request 2 (gallery) each
 * lead to cropImage, which starts request 3, whose returned bitmap showCroppedAvatar keeps in
 * avatarBitmap. Sign-up is event driven: a TokenEvent triggers registerUser with the stored field
 * values, and a UserEvent stores the new user as logged in and saves the account. Events arrive
 * only between onResume and onPause.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.obdatra.android.djzx.core.AccountPrefs;
import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.event.TextEvent;
import com.obdatra.android.djzx.core.event.TokenEvent;
import com.obdatra.android.djzx.core.event.UserEvent;
import com.obdatra.android.djzx.core.service.UserService;
import com.obdatra.android.djzx.core.tools.FileNameHelper;

import java.io.File;

import de.greenrobot.event.EventBus;

public class RegisterActivity extends Activity {

    private TopBar topBar;
    private View avatarLayout, genderLayout;
    ImageView codeRightView, codeWrongView;
    EditText usernameEdit, passwordEdit, confirmPasswordEdit;
    EditText nameEdit, codeEdit;
    EditText emailEdit;
    Button codeButton;
    private ImageButton avatarButton;
    private Button registerButton;
    File photoFile;
    RadioGroup genderGroup;
    int verifyCode;
    UserService userService;
    CodeCountDownTimer countDownTimer;
    boolean codeVerified = false;
    /**
     * The TokenEvent handler sends these as they stand, so they must hold the form values before a
     * token event arrives.
     */
    String username, password, confirmPassword, realName, sex, email;
    Bitmap avatarBitmap;
    private TextWatcher codeWatcher;

    /**
     * The crop activity returns its bitmap under the data extra because cropImage asks for
     * return-data; with no extras the current avatar stays.
     */
    private void showCroppedAvatar(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            Bitmap bitmap = bundle.getParcelable("data");
            avatarButton.setImageBitmap(bitmap);
            avatarBitmap = bitmap;
        }
    }

    /**
     * Asks the system crop activity for a square of aspect 5 to 5, scaled to size by size pixels
     * and returned inline as JPEG; the result comes back as request 3. Callers pass 300, so the
     * avatar is 300 by 300.
     */
    private void cropImage(Uri uri, int size){
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 5);
        intent.putExtra("aspectY", 5);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("return-data", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, 3);
    }

    /**
     * Clears focus before hiding so the field no longer holds input; the window token is taken
     * from the same field.
     */
    void hideKeyboard(EditText editText){
        //失去焦点，清除输入框焦点
        editText.clearFocus();
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * The camera option and onActivityResult case 1 both use photoFile, so that field must not
     * change between the two.
     */
    final void showAvatarDialog(){
        new AlertDialog.Builder(this)
                .setTitle("头像设置")
                .setPositiveButton("拍照", new CameraOptionListener(this, photoFile))
                .setNegativeButton("相册", new AlbumOptionListener(this))
                .show();
    }

    /**
     * 初始化
     */
    void initViews(){
        avatarLayout = findViewById(R.id.avatar_layout);
        genderLayout = findViewById(R.id.register_gender_layout);
        usernameEdit = (EditText)findViewById(R.id.register_username);
        passwordEdit = (EditText)findViewById(R.id.register_password);
        confirmPasswordEdit = (EditText)findViewById(R.id.register_password_confirm);
        nameEdit = (EditText)findViewById(R.id.register_name_create);
		emailEdit = (EditText)findViewById(R.id.register_email_create);
        avatarButton = (ImageButton)findViewById(R.id.register_avatar_setting);
        avatarButton.setImageResource(R.drawable.avatar_default_thumbnail);
        avatarButton.setAdjustViewBounds(true);
        usernameEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        registerButton = (Button)findViewById(R.id.register_submit);
        genderGroup = (RadioGroup)findViewById(R.id.register_gender_group);
        // Only a path is built here; new File does not create anything on disk. The name is
        // FileNameHelper's output plus .jpg at the external storage root.
        photoFile = new File(Environment.getExternalStorageDirectory(),
                FileNameHelper.createFileName() + ".jpg");
        userService = new UserService(this);
        topBar = (TopBar)findViewById(R.id.top_bar);
        codeButton = (Button)findViewById(R.id.get_down_code);
        codeRightView = (ImageView)findViewById(R.id.register_avatar_view);
        codeWrongView = (ImageView)findViewById(R.id.camera_or_album);
        countDownTimer = new CodeCountDownTimer(this, 60000L, 1000L);
        codeWatcher = new RegisterCodeTextWatcher(this);
        codeEdit = (EditText)findViewById(R.id.register_down_code);
		codeEdit.addTextChangedListener(codeWatcher);
        codeEdit.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * Confirmation dialog used after registration; the OK action lives in
     * RegisterDialogClickListener.
     */
    protected void showMessage(String msg){
        new AlertDialog.Builder(this)
                .setTitle("提示...")
                .setMessage(msg)
                .setIcon(R.drawable.icon_cute)
                .setPositiveButton("确定", new RegisterDialogClickListener(this))
                .create().show();
    }

    /**
     * 初始化监听器
     */
    void initListeners(){
        avatarLayout.setOnClickListener(new RegisterAvatarLayoutHideKeyboardListener(this));
        genderLayout.setOnClickListener(new RegisterGenderLayoutHideKeyboardListener(this));
        avatarButton.setOnClickListener(new RegisterAvatarClickListener(this));
        registerButton.setOnClickListener(new RegisterSubmitListener(this));
        codeButton.setOnClickListener(new RegisterSendCodeListener(this));
        topBar.setOnTopBarClickListener(new RegisterTopBarListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 1: // 相机
                // The camera's result intent is not used; the photo is read from photoFile, and
                // only RESULT_OK proceeds, so a cancelled shot is not cropped.
                Uri cameraUri = Uri.fromFile(photoFile);
                if (resultCode == RESULT_OK) // 取消拍照时没有照片
                    cropImage(cameraUri, 300);
                break;
            case 2: // 图库
                // Gallery picks are cropped from the returned URI; a null data intent is skipped.
                if (data != null){
                    Uri pickUri = data.getData();
                    cropImage(pickUri, 300);
                }
                break;
            case 3: // 裁剪
                // Only the crop result carries the bitmap shown as the avatar.
                if (data != null)
                    showCroppedAvatar(data);
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back always goes to LoginActivity and closes this screen instead of returning to the
        // previous one.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // initViews must run before initListeners, which attaches handlers to the fields it sets.
        initViews();
        initListeners();
    }

    /**
     * 注册消息订阅事件处理
     * @param userEvent
     */
    public void onEventMainThread(UserEvent userEvent){
        User user = userEvent.getValue();
        // Marks the session as logged in in three places, the application user, state 1 and
        // IndexActivity.loggedIn, then saves the account with flag 1 before showing the
        // confirmation.
        DJZXApplication.setCurrentUser(user);
        DJZXApplication.setState(1);
        IndexActivity.loggedIn = true;
        // 保存登录信息
        AccountPrefs.saveAccount(user.getUsersName(), user.getUsersPassword(), 1);
        showMessage("注册成功!");
    }

    /**
     * 获取token后发送注册请求
     * @param tokenEvent
     */
    public void onEventMainThread(TokenEvent tokenEvent){
        String token = tokenEvent.getValue();
        // The form values come from the fields, not from the event; only the token is taken from
        // it.
        userService.registerUser(username, password, realName, sex, email, token);
    }

    /**
     * 验证码短信已发送
     * @param textEvent
     */
    public void onEventMainThread(TextEvent textEvent) {
        Toast.makeText(getApplicationContext(), textEvent.getValue(), Toast.LENGTH_SHORT).show();
    }

    /**
     * 接收简单字符串事件消息
     * @param stringEvent
     */
    public void onEventMainThread(StringMessageEvent stringEvent) {
        String value = stringEvent.getValue();
        Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
