/*
 * Login screen for two kinds of account, users and factories, with a check box for each. initViews
 * creates both services and looks up the views, and setListeners gives each listener object this
 * activity. The outcome arrives as EventBus events while the activity is registered, between
 * onResume and onPause. A successful login records the account in DJZXApplication, with state 1
 * for a user or 2 for a factory, sets the shared IndexActivity.loggedIn flag and closes the
 * screen. A StringMessageEvent only shows its text.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.R;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obdatra.android.djzx.core.AccountPrefs;
import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.LoginFactoryEvent;
import com.obdatra.android.djzx.core.event.LoginUserEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.FactoryService;
import com.obdatra.android.djzx.core.service.UserService;

/**
 * 登陆界面
 */
public class LoginActivity extends Activity {
	CheckBox userCheckBox;
	CheckBox factoryCheckBox;

	private TopBar topBar;
	private Button loginButton;
	private TextView registerText;
	private TextView forgetText;
	private RelativeLayout rootLayout;

	EditText accountEdit;
	EditText passwordEdit;
	
	FactoryService factoryService;
	UserService userService;

	/**
	 * @param editText
	 * 隐藏键盘方法
	 */
	final void hideKeyboard(EditText editText) {
		// Focus is cleared first so the field no longer holds focus once the keyboard goes; the
		// window token tells the input method which window's keyboard to hide.
		editText.clearFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	private void initViews() {
		//初始化服务层和数据层
		userService = new UserService(this);
		factoryService = new FactoryService(this);
		topBar = (TopBar) findViewById(R.id.top_bar_login);
		accountEdit = (EditText) findViewById(R.id.et_username);
		passwordEdit = (EditText) findViewById(R.id.et_password);
		loginButton = (Button) findViewById(R.id.btn_login_submit);
		// The phone input class gives the account field a phone-style keypad.
		accountEdit.setInputType(InputType.TYPE_CLASS_PHONE);
		rootLayout = (RelativeLayout) findViewById(R.id.rl_login_root);
		registerText = (TextView) findViewById(R.id.tv_register);
		forgetText = (TextView) findViewById(R.id.tv_forget_password);
		userCheckBox = (CheckBox) findViewById(R.id.cb_user_login);
		factoryCheckBox = (CheckBox) findViewById(R.id.cb_factory_login);
	}

	// 为各种组件设置事件侦听
	public void setListeners() {
		userCheckBox.setOnClickListener(new LoginNumberInputListener(this));
		factoryCheckBox.setOnClickListener(new LoginTextInputListener(this));
		topBar.setOnTopBarClickListener(new LoginTopBarListener(this));
		loginButton.setOnClickListener(new LoginSubmitListener(this));
		forgetText.setOnClickListener(new LoginUnavailableListener(this));
		registerText.setOnClickListener(new LoginRegisterClickListener(this));
		rootLayout.setOnClickListener(new LoginHideKeyboardListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		initViews();
		setListeners();
	}
	
	/**
	 * event是服务层中post出的java bean中包含的是User类型的数据
	 */
	public void onEventMainThread(LoginUserEvent event) {
		User user = event.getValue();
		// The service is told first, then the application-wide current user and state are set
		// before the screen closes.
		userService.loginSuccess(user);
		// 记录当前登陆用户信息
		DJZXApplication.setCurrentUser(user);
		DJZXApplication.state = 1;
		IndexActivity.loggedIn = true;
		String msg = "登陆成功";
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
		// 保存账号和密码，1表示为用户
		AccountPrefs.saveAccount(user.getUsersName(), user.getUsersPassword(), 1);	
		// finish only schedules the close, so the log line after it still runs.
		finish();
		Log.v("success", msg);
	}
	
	/**
	 * event是服务层中post出的java bean中包含的是String类型的数据
	 */
	public void onEventMainThread(StringMessageEvent event) {
		String msg = event.getValue();
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * event是服务层中post出的java bean中包含的是Faclory类型的数据
	 */
	public void onEventMainThread(LoginFactoryEvent event) {
		Factory factory = event.getValue();
		factoryService.loginSuccess(factory);
		DJZXApplication.setCurrentFactory(factory);
		// This path saves no account to AccountPrefs; only the user path does.
		DJZXApplication.state = 2;
		IndexActivity.loggedIn = true;
		String msg = "登陆成功";
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
		finish();
		Log.v("success", msg);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Login replies are handled only while the activity is registered; a reply posted while it
		// is paused does not reach this screen.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		EventBus.getDefault().unregister(this);
	}
}
