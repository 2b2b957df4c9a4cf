/*
 * Lets a logged-in factory edit its profile. It copies the current factory from DJZXApplication
 * into editable fields, shows them as six rows, and loads the avatar from the server. Avatar
 * changes pass through onActivityResult in a fixed chain: photo or album, then crop, then display.
 * Field edits come back under request codes 4 to 8 and rebuild the list. Saving is event driven: a
 * TokenEvent sends every edited field to FactoryService, and the returned FactoryEvent becomes the
 * new current factory and saved account.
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
import com.obdatra.android.djzx.core.adapter.FactorySettingAdapter;
import com.obdatra.android.djzx.core.cache.ImageCache;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.event.FactoryEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.event.TokenEvent;
import com.obdatra.android.djzx.core.service.FactoryService;
import com.obdatra.android.djzx.core.tools.FileNameHelper;
import com.obdatra.android.djzx.core.tools.StringValidator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 设置Activity
 * 
 */
public class FactorySettingActivity extends Activity {

	private ListView settingsList;// 设置列表
	private FactorySettingAdapter settingAdapter;// 设置适配器
	private TopBar topBar;
	private ImageButton saveButton;
	private NetworkImageView avatarView;
	FactoryService factoryService;
	/**
	 * Snapshot of the current factory taken in initViews; edits go to the String fields below, not
	 * to this object.
	 */
	Factory factory;

	/**
	 * Last cropped avatar bitmap, set by setAvatarFromIntent.
	 */
	Bitmap avatar;

	/**
	 * The factory's avatar path is appended to this base to form the image URL.
	 */
	private String baseUrl = DJZXApplication.server("http://203.0.113.85:8080/DJZXS/");// 基本Url
	/**
	 * Target file for a camera photo; request code 1 crops this file after the camera returns.
	 */
	File photoFile;
	private ImageLoader imageLoader;// 图片加载器

	String factoryName;// 厂商名称
	String factoryEmail;// 厂商Email
	String factoryPhone;// 厂商电话
	String factoryAddress;// 厂商地址
	String facPassword;// 厂商密码
	String factoryIcon;// 厂商头像

	
	/**
	 * 设置头像
	 */
	private void setAvatarFromIntent(Intent data) {
		// The crop activity returns its bitmap in the extras under "data", because cropImage sets
		// return-data. With no extras, the avatar is left as it was.
		Bundle extras = data.getExtras();
		if (extras != null) {// 对imageview进行操作
			// 获取裁剪后的图片，并显示出来
			Bitmap photo = extras.getParcelable("data");
			avatarView.setImageBitmap(photo);
			avatar = photo;
		}
	}

	/**
	 * 裁剪图片
	 */
	private void cropImage(Uri uri, int size) {
		// Equal aspect values make the crop square, so with size 300 the output is 300 by 300. The
		// result comes back under request code 3, which onActivityResult hands to
		// setAvatarFromIntent.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// 下面这个crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
		intent.putExtra("crop", "true");
		// 裁剪宽高的比例
		intent.putExtra("aspectX", 3);
		intent.putExtra("aspectY", 3);
		// 裁剪输出大小
		intent.putExtra("outputX", size);
		intent.putExtra("outputY", size);
		intent.putExtra("return-data", true);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true);
		startActivityForResult(intent, 3);
	}

	
	/**
	 * 初始化变量
	 */
	private void initViews() {

		// 初始化服务
		photoFile = new File(Environment.getExternalStorageDirectory(),
				FileNameHelper.createFileName() + ".jpg");
		// getCurrentFactory must return the logged-in factory; the getters below throw if it is
		// null. photoFile above gets a fresh name from FileNameHelper under external storage.
		factory = DJZXApplication.getCurrentFactory();
		factoryName = factory.getFactoryName();
		factoryEmail = factory.getFactoryEmail();
		factoryPhone = factory.getFactoryPhone();
		factoryAddress = factory.getFactoryAddress();
		facPassword = factory.getFacPassword();
		factoryIcon = factory.getFactoryIcon();
		factoryService = new FactoryService(this);

		// 绑定布局
		settingsList = (ListView) findViewById(R.id.ff_setting_list_view);
		// buildSettingItems reads the fields copied just above, so the adapter must be built after
		// them.
		settingAdapter = new FactorySettingAdapter(this,buildSettingItems());
		settingsList.setAdapter(settingAdapter);

		// 获取图片加载器
		ImageCache imageCache = ImageCache.getInstance();
		imageLoader = new ImageLoader(DJZXApplication.requestQueue, imageCache);

		topBar = (TopBar) findViewById(R.id.ff_top_bar);
		saveButton = (ImageButton) findViewById(R.id.ff_back);
		avatarView = (NetworkImageView) findViewById(R.id.ff_avatar_nview);
		// A valid icon path is loaded from baseUrl with an error image as fallback; otherwise only
		// the default avatar resource is set.
		if (StringValidator.isValid(factoryIcon)) {
			avatarView.setImageUrl(baseUrl + factoryIcon, imageLoader);
			avatarView.setErrorImageResId(R.drawable.no_image_found);
		} else {
			avatarView.setDefaultImageResId(R.drawable.default_avatar);
		}

	}

	/**
	 * 绑定Listeners
	 */
	private void bindListeners() {
		topBar.setOnTopBarClickListener(new FactorySettingTopBarListener(this));
		saveButton
				.setOnClickListener(new FactorySettingSaveClickListener(this));
		avatarView.setOnClickListener(new FactorySettingDialogClickListener(
				this));
	}

	/**
	 * 显示设置头像对话框
	 */
	final void showAvatarDialog() {
		// Both options get this activity, and the camera option also gets photoFile, the file that
		// request code 1 later crops.
		new AlertDialog.Builder(this)
				.setTitle("头像设置")
				.setPositiveButton("拍照",
						new CameraOptionListener(this, photoFile))
				.setNegativeButton("相册",
						new AlbumOptionListener(this)).show();

	}

	/**
	 * 建立set list map
	 */
	public List<Map<String, Object>> buildSettingItems() {
		// Builds six rows in a fixed order. The account row comes straight from the factory
		// object, so editing factoryName does not change it, and the last row always shows a fixed
		// hint. The other values are joined to an empty string, so a null field shows as the text
		// "null".
		List<Map<String, Object>> listItem = new ArrayList<Map<String, Object>>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("settingTitle", "账号");
		map.put("settingInfo", factory.getFacName());
		listItem.add(map);

		map = new HashMap<String, Object>();
		map.put("settingTitle", "公司名称");
		map.put("settingInfo", "" + factoryName);
		listItem.add(map);

		map = new HashMap<String, Object>();
		map.put("settingTitle", "邮箱");
		map.put("settingInfo", "" + factoryEmail);
		listItem.add(map);

		map = new HashMap<String, Object>();
		map.put("settingTitle", "电话");
		map.put("settingInfo", "" + factoryPhone);
		listItem.add(map);

		map = new HashMap<String, Object>();
		map.put("settingTitle", "地址");
		map.put("settingInfo", "" + factoryAddress);
		listItem.add(map);

		map = new HashMap<String, Object>();
		map.put("settingTitle", "账号安全");
		map.put("settingInfo", "可修改密码");
		listItem.add(map);

		return listItem;
	}

	
	/**
	 * onactivityResult 根据请求result进行相关设置
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Codes 1 and 2 start the crop, 3 shows its result, and 4 to 8 each replace one edited
		// field and rebuild the adapter from scratch. Any other code reaches only the super call.
		switch (requestCode) {
		case 1:
			if (resultCode == RESULT_OK) // 取消拍照时没有照片
				cropImage(Uri.fromFile(photoFile), 300);
			break;
		case 2:
			// An album pick is cropped from the returned Uri; a null Intent skips cropping.
			if (data != null) {
				cropImage(data.getData(), 300);
			}
			break;
		case 3:
			if (data != null) {
				setAvatarFromIntent(data);
			}
			break;
		case 4:
			if (data != null) {
				// Code 4 replaces the factory name, and codes 5 to 8 do the same for phone, email,
				// password and address. A result with a null Intent leaves the field unchanged.
				factoryName = data.getStringExtra("factoryName");
				settingAdapter = new FactorySettingAdapter(this,buildSettingItems());
				settingsList.setAdapter(settingAdapter);
			}
			break;
		case 5:
			if (data != null) {
				factoryPhone = data.getStringExtra("factoryPhone");
				settingAdapter = new FactorySettingAdapter(this,
						buildSettingItems());
				settingsList.setAdapter(settingAdapter);
			}
			break;
		case 6:
			if (data != null) {
				factoryEmail = data.getStringExtra("factoryEmail");
				settingAdapter = new FactorySettingAdapter(this,
						buildSettingItems());
				settingsList.setAdapter(settingAdapter);
			}
			break;
		case 7:
			if (data != null) {
				// The new password changes no visible row but is kept for the next save request.
				facPassword = data.getStringExtra("facPassword");
				settingAdapter = new FactorySettingAdapter(this,
						buildSettingItems());
				settingsList.setAdapter(settingAdapter);
			}
			break;
		case 8:
			if (data != null) {
				factoryAddress = data.getStringExtra("factoryAddress");
				settingAdapter = new FactorySettingAdapter(this,
						buildSettingItems());
				settingsList.setAdapter(settingAdapter);
			}
			break;
		}

		// super runs after the switch for every request code.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * oncreate 加载布局，绑定变量与监听器
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_factory_setting);
		initViews();
		bindListeners();
	}

	public void onEventMainThread(TokenEvent tokenEvent) {

		String token = tokenEvent.getValue();
		// All current field values are sent together with the token, so edits made under codes 4
		// to 8 are saved in one request. The id comes from the snapshot taken in initViews.
		factoryService.getSettingFactoryInfo(factory.getFactoryId(),
				factoryName, facPassword, token, factoryAddress, factoryEmail,
				factoryPhone);

	}

	/**
	 * 修改后返回判断
	 */

	public void onEventMainThread(StringMessageEvent event) {
		Toast.makeText(this, event.getValue(), Toast.LENGTH_LONG).show();
	}

	/**
	 * 修改返回信息监听
	 */

	public void onEventMainThread(FactoryEvent factoryEvent) {
		final Factory factory = factoryEvent.getValue();
		// The returned factory replaces the application's current factory and is saved to
		// AccountPrefs with type 2 before the toast. The local fields and the list are not
		// refreshed here.
		DJZXApplication.setCurrentFactory(factory);
		AccountPrefs.saveAccount(factory.getFacName(), factory.getFacPassword(), 2);
		Toast.makeText(this, "保存成功", Toast.LENGTH_LONG).show();
	}

	/**
	 * onpause
	 */

	@Override
	protected void onPause() {
		super.onPause();
		// While paused, events such as TokenEvent are not delivered to this screen.
		EventBus.getDefault().unregister(this);

	}

	/**
	 * onResume
	 */
	@Override
	protected void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
	}

}
