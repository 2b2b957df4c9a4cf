/*
 * Shows and edits the current user's profile. initViews copies the user's fields, builds a
 * five-row list from them and loads the avatar. onActivityResult crops camera or gallery images to
 * a square avatar and applies edited values from child screens by rebuilding the list. A
 * TokenEvent sends the profile update and a ProfileEvent stores the returned user. Bus events
 * arrive only between onResume and onPause.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.obdatra.android.djzx.core.AccountPrefs;
import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.adapter.UserSettingAdapter;
import com.obdatra.android.djzx.core.cache.ImageCache;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.ProfileEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.event.TokenEvent;
import com.obdatra.android.djzx.core.service.UserService;
import com.obdatra.android.djzx.core.tools.FileNameHelper;
import com.obdatra.android.djzx.core.tools.StringValidator;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserSettingActivity extends Activity {

	private TopBar topBar;

	private ImageButton saveButton;
	private NetworkImageView avatarImage;
	private ListView settingList;

	/**
	 * Prefix added to the user's relative icon path when loading the avatar.
	 */
	private String serverUrl = DJZXApplication.server("http://203.0.113.10:8080/DJZXS/");
	private ImageLoader imageLoader;
	
	/**
	 * Camera photo target, made once in initViews and cropped when request 1 returns OK.
	 */
	File imageFile;
	/**
	 * Latest cropped avatar, set by setAvatarFromData; null until a crop result arrives.
	 */
	Bitmap avatarBitmap;

	private UserSettingAdapter settingAdapter;
	UserService userService;

	/**
	 * Editable copies of the profile that onActivityResult overwrites and TokenEvent sends; user
	 * supplies the id and account name.
	 */
	User user;
	String nickname;
	String email;
	String password;
	String sex;
	String icon;

	/**
	 * Takes the bitmap the crop screen returns under the data extra, requested through
	 * return-data, then shows it and keeps it; a result without extras changes nothing.
	 */
	private void setAvatarFromData(Intent data) {
		Bundle bundle = data.getExtras();
		if (bundle != null) {
			Bitmap avatar = bundle.getParcelable("data");
			
			avatarImage.setImageBitmap(avatar);
			
			avatarBitmap = avatar;
		}
	}

	/**
	 * Requests a square crop (aspect 5:5) of size by size pixels as JPEG, returned inline under
	 * request code 3; size 300 gives 300x300.
	 */
	private void cropImage(Uri uri, int size) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 5);
		intent.putExtra("aspectY", 5);
		// outpuX outputY 是裁剪图片宽高
		intent.putExtra("outputX", size);
		intent.putExtra("outputY", size);
		intent.putExtra("return-data", true);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true);
		
		startActivityForResult(intent, 3);
	}

	private void initViews() {

		saveButton = (ImageButton) findViewById(R.id.activity_user_setting_avatar_button);

		topBar = (TopBar) findViewById(R.id.activity_user_setting_topbar);
		avatarImage = (NetworkImageView) findViewById(R.id.activity_user_setting_avatar_image);
		settingList = (ListView) findViewById(R.id.activity_user_setting_list);

		// Runs after setContentView and reads the current user's fields without a null check, so a
		// current user must exist.
		user = DJZXApplication.getCurrentUser();

		nickname = user.getUsersNickname();
		email = user.getUsersEmail();
		sex = user.getUsersSex();
		password = user.getUsersPassword();
		icon = user.getUsersIcon();
		
		ImageCache cache = ImageCache.getInstance();
		imageLoader = new ImageLoader(DJZXApplication.requestQueue, cache);
		
		userService = new UserService(this);

		// File only names a path in the external storage root; the camera writes to it later.
		imageFile = new File(Environment.getExternalStorageDirectory(), FileNameHelper.createFileName() + ".jpg");
		
		settingAdapter = new UserSettingAdapter(this, buildSettingItems());

		// A valid icon loads from serverUrl plus icon, with an error drawable on failure;
		// otherwise the default avatar drawable is used.
		if(StringValidator.isValid(icon)) {
			avatarImage.setImageUrl(serverUrl + icon, imageLoader);
			avatarImage.setErrorImageResId(R.drawable.icon_error);
		}
		else {
			avatarImage.setDefaultImageResId(R.drawable.user_setting_avatar);
		}
		
		settingList.setAdapter(settingAdapter);
	}

	private void initListeners() {

		topBar.setOnTopBarClickListener(new UserSettingTopBarListener(this));
		avatarImage.setOnClickListener(new UserSettingClickListener(this));
		saveButton.setOnClickListener(new UserSettingSaveClickListener(this));
	}

	/**
	 * The positive button passes imageFile to CameraOptionListener, and the negative button uses
	 * AlbumOptionListener for the gallery.
	 */
	final void showAvatarDialog() {
		new AlertDialog.Builder(this)
				.setTitle("头像设置")
				.setPositiveButton("拍照",
						new CameraOptionListener(this, imageFile))
				.setNegativeButton("相册", new AlbumOptionListener(this))
				.show();
	}

	/**
	 * Rows come in fixed order: account, nickname, sex, email and a security row with fixed text.
	 * Each row maps settingTitle and settingInfo, and the + "" turns a null sex or email into the
	 * text null.
	 */
	public List<Map<String, Object>> buildSettingItems() {
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		Map<String, Object> item;

		item = new HashMap<String, Object>();
		item.put("settingTitle","账号");
		item.put("settingInfo", user.getUsersName());
		items.add(item);
		
		item = new HashMap<String, Object>();
		item.put("settingTitle","昵称");
		item.put("settingInfo", nickname);
		items.add(item);

		item = new HashMap<String, Object>();
		item.put("settingTitle","性别");
		item.put("settingInfo", sex + "");
		items.add(item);

		item = new HashMap<String, Object>();
		item.put("settingTitle","邮箱");
		item.put("settingInfo", email + "");
		items.add(item);
		
		item = new HashMap<String, Object>();
		item.put("settingTitle","账号安全");
		item.put("settingInfo", "可修改密码");
		items.add(item);

		return items;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// A camera shot returning RESULT_OK goes 1 to cropImage, and its result comes back as 3
		// and becomes the avatar. Codes 4 to 7 carry the edited nickname, sex, email and password.
		switch (requestCode) {
		case 1:
			if (resultCode == RESULT_OK) // 取消拍照时没有照片
				cropImage(Uri.fromFile(imageFile), 300);
			break;
		case 2:
			// A gallery result carries the picked image Uri in data, and null data skips cropping.
			if (data != null) {
				Uri uri = data.getData();
				cropImage(uri, 300);
			}
			break;
		case 3:
			if (data != null) {
				setAvatarFromData(data);
			}
			break;
		case 4:
			if (data != null) {
				// Rows hold copies of the field values, so a fresh adapter is built and attached
				// to show the change.
				nickname = data.getStringExtra("userNickname");
				
				settingAdapter = new UserSettingAdapter(this,
						buildSettingItems());
				settingList.setAdapter(settingAdapter);
			}
			break;
		case 5:
			if (data != null) {
				sex = data.getStringExtra("userSex");
				
				settingAdapter = new UserSettingAdapter(this,
						buildSettingItems());
				settingList.setAdapter(settingAdapter);
			}
			break;
		case 6:
			if (data != null) {
				email = data.getStringExtra("userEmail");
				
				settingAdapter = new UserSettingAdapter(this,
						buildSettingItems());
				settingList.setAdapter(settingAdapter);
			}
			break;
		case 7:
			if (data != null) {
				// The security row shows fixed text; the new password only affects the next
				// profile update.
				password = data.getStringExtra("userPassword");
				
				settingAdapter = new UserSettingAdapter(this,
						buildSettingItems());
				settingList.setAdapter(settingAdapter);
			}
			break;
		default:
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_user_setting);

		// Views must be bound before listeners are attached to them.
		initViews();
		initListeners();
	}
	
	/**
	 * Stores the returned user globally and saves its name and password to AccountPrefs with flag
	 * 1 before the success toast.
	 */
	public void onEventMainThread(ProfileEvent event) {
		User user = event.getValue();
		DJZXApplication.setCurrentUser(user);
		AccountPrefs.saveAccount(user.getUsersName(), user.getUsersPassword(),
				1);
		Toast.makeText(this, "保存成功", Toast.LENGTH_LONG).show();
	}

	/**
	 * Sends the field values current at this moment, so every edit made before the token arrives
	 * is included.
	 */
	public void onEventMainThread(TokenEvent event) {
		String token = event.getValue();
		userService.settingUser(user.getUsersId(), token, nickname,
				sex, email, password);
	}
	
	public void onEventMainThread(StringMessageEvent event) {
		Toast.makeText(this, event.getValue(), Toast.LENGTH_LONG).show();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the registration in onResume, so events posted while the screen is paused do
		// not reach it.
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
	}
}
