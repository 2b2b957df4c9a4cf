/*
 * Detail view of one need, chosen by the needId intent extra. NeedService is asked for the need in
 * initViews, and the answer fills read-only title and intro fields, the date, and the poster's
 * name and icon when a MapEvent arrives. A comment panel is switched by enterCommentMode and
 * exitCommentMode, which the listener classes built with this activity can call. When a HintEvent
 * reports success, the screen shows a toast and opens ProvideActivity for the same need. Events
 * are delivered only while the screen is resumed.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.cache.ImageCache;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.entity.Need;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.HintEvent;
import com.obdatra.android.djzx.core.event.MapEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.NeedService;

import java.util.Map;

import de.greenrobot.event.EventBus;

public class NeedDetailActivity extends Activity {

	NeedService needService;
	private TopBar topBar;
	private Button commentButton;
	private Button provideButton;
	private Button sendButton;
	/**
	 * Read from the intent before the request is made; a missing extra gives 0, which is still
	 * sent to getNeedDetailInfo and later passed on to ProvideActivity.
	 */
	int needId;
	private TextView dateView;
	private TextView nicknameView;
	private NetworkImageView userIcon;
	private EditText introEdit;
	private EditText titleEdit;
	EditText commentEdit;
	private View commentLayout;
	private ImageButton toggleButton;
	private String baseUrl = DJZXApplication.server("http://203.0.113.10:8080/DJZXS/");
	private ImageLoader imageLoader;

	private void initViews() {
		needId = getIntent().getIntExtra("needId", 0);
		commentButton = (Button) findViewById(R.id.commentButton);
		provideButton = (Button) findViewById(R.id.editButton);
		sendButton = (Button) findViewById(R.id.sendButton);
		topBar = (TopBar) findViewById(R.id.needDetailTopBar);
		commentLayout = findViewById(R.id.commentLayout);
		introEdit = (EditText) findViewById(R.id.paragraphEdit);
		titleEdit = (EditText) findViewById(R.id.titleEdit);
		// INVISIBLE rather than GONE keeps the panel's space in the layout while it is hidden.
		commentLayout.setVisibility(View.INVISIBLE);

		toggleButton = (ImageButton) findViewById(R.id.toggleButton);
		commentEdit = (EditText) findViewById(R.id.commentEdit);
		// 不可编辑
		titleEdit.setEnabled(false);
		introEdit.setEnabled(false);

		// 图片加载
		ImageCache imageCache = ImageCache.getInstance();
		imageLoader = new ImageLoader(DJZXApplication.requestQueue, imageCache);

		userIcon = (NetworkImageView) findViewById(R.id.needDetailUserIcon);
		// Both the default and error images are the error drawable, so the icon shows it until a
		// URL loads successfully.
		userIcon.setDefaultImageResId(R.drawable.error);
		userIcon.setErrorImageResId(R.drawable.error);

		nicknameView = (TextView) findViewById(R.id.needDetailUserName);
		dateView = (TextView) findViewById(R.id.needDefailDate);

		needService = new NeedService(this);
		// The request is started only after every view is found, since its result is written into
		// them.
		needService.getNeedDetailInfo(needId);
	}

	/**
	 * 在edittext获得焦点的动作之后， 显示软键盘
	 */
	private void showKeyboard(EditText v) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED keeps the keyboard up until it is explicitly hidden, which hideKeyboard does
		// on leaving comment mode.
		imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
	}

	private void bindListeners() {
		topBar.setOnTopBarClickListener(new NeedDetailTopBarListener(this));
		sendButton.setOnClickListener(new NeedDetailCommentSubmitListener(this));
		commentButton
				.setOnClickListener(new NeedDetailActionClickListener(this));
		provideButton.setOnClickListener(new NeedDetailProvideClickListener(this));
		toggleButton.setOnClickListener(new NeedDetailCloseClickListener(this));
	}

	/**
	 * 在edittext失去了焦点的动作之后， 隐藏软键盘
	 */
	private void hideKeyboard(EditText v) {
		// Focus is cleared first, then the field's window token is used to hide the keyboard.
		v.clearFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/**
	 * 退出评论模式
	 */
	final void exitCommentMode() {
		// Restores the normal mode: the panel is hidden, provide and comment become clickable,
		// send is disabled and the keyboard is hidden.
		commentLayout.setVisibility(View.INVISIBLE);
		provideButton.setClickable(true);
		commentButton.setClickable(true);
		sendButton.setClickable(false);
		hideKeyboard(commentEdit);
	}

	/**
	 * 进入评论模式
	 */
	final void enterCommentMode() {
		// Mirrors exitCommentMode. Send is clickable only in comment mode, and provide and comment
		// only outside it, so one mode is active at a time.
		commentLayout.setVisibility(View.VISIBLE);
		// The text is cleared on each entry so an earlier draft does not reappear.
		commentEdit.setText("");
		showKeyboard(commentEdit);
		provideButton.setClickable(false);
		commentButton.setClickable(false);
		sendButton.setClickable(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_needdetail);

		initViews();
		bindListeners();
	}

	public void onEventMainThread(MapEvent event) {
		Map<String, Object> map = event.getValue();
		// The map must hold a Need under need and a User under user; the icon URL is baseUrl
		// followed by the user's relative icon path.
		Need need = (Need) map.get("need");
		User user = (User) map.get("user");

		titleEdit.setText(need.getNeedTitle());
		introEdit.setText(need.getNeedIntro());
		dateView.setText(need.getNeedDate());

		// 加载图片
		userIcon.setImageUrl(baseUrl + user.getUsersIcon(), imageLoader);
		nicknameView.setText(user.getUsersNickname());

	}

	public void onEventMainThread(HintEvent event) {
		String value = event.getValue();
		// Only "success" triggers the toast and the move to ProvideActivity with the same needId;
		// other values are ignored, and this activity stays on the back stack.
		if (value.equals("success")) {
			Toast.makeText(getApplicationContext(), "评论成功！",
					Toast.LENGTH_SHORT).show();
			// 跳转至生产或需求界面
			Intent intent = new Intent(this, ProvideActivity.class);
			intent.putExtra("needId", needId);
			startActivity(intent);
		}
	}

	public void onEventMainThread(StringMessageEvent event) {
		String msg = event.getValue();
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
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
