/*
 * Splash screen that tries an automatic login from stored credentials, then opens the main screen
 * after 2000 ms through IndexActivityLaunchRunnable. The stored login type picks the path: 1 asks
 * UserService, 2 asks FactoryService, and any other value goes straight to the delayed jump. The
 * login outcome comes back as a LoginUserEvent, LoginFactoryEvent or StringMessageEvent, and each
 * of them ends with the same delayed jump. A successful login records the account in
 * DJZXApplication, with state 1 for a user or 2 for a factory. A broadcast receiver, registered
 * for the life of the activity, shows incoming JPush messages as toasts.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.R;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.obdatra.android.djzx.core.AccountPrefs;
import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.LoginFactoryEvent;
import com.obdatra.android.djzx.core.event.LoginUserEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.jpush.JPushUtils;
import com.obdatra.android.djzx.core.service.FactoryService;
import com.obdatra.android.djzx.core.service.UserService;

/**
 * 应用的首界面
 */
public class IndexActivity extends Activity {
	/**
	 * Static and shared with LoginActivity, which also sets it after a successful login.
	 */
	public static boolean loggedIn = false;
	
	private UserService userService;
	private FactoryService factoryService;
	private MessageReceiver messageReceiver;
	// App启动页的延迟时间，这里设置为2000ms
	private final int splashDelay = 2000;

	/**
	 * 自动登录
	 */
	public void autoLogin() {
		String loginName = AccountPrefs.getLoginName();
		String password = AccountPrefs.getPassword();
		System.out.println("loginName=" + loginName);
		// Matches the type that LoginActivity passes to AccountPrefs.saveAccount, where 1 is
		// stored for a user.
		int type = AccountPrefs.getLoginType();
		// 本地存储内容为用户
		if(type == 1) {
			userService = new UserService(this);
			// No jump happens here; the main screen opens only when one of the event handlers
			// below receives the reply.
			userService.getUserInfoBySP(loginName, password);
		} else if(type == 2) { 
			// 本地存储内容为商家
			factoryService = new FactoryService(this);
			factoryService.getFactoryInfoBySP(loginName, password);
		} else {
			jumpToMain();
		}
	}

	/**
	 * 检查用户是否已经登陆
	 */
	private void checkLogin() {
		autoLogin();
	}

	/**
	 * 设置2000ms的延迟来加载首页
	 */
	protected void jumpToMain() {
		// The Handler is created on the main thread, from onCreate or from a main-thread event
		// handler, so the runnable also runs there after splashDelay.
		Handler handler = new Handler();
		handler.postDelayed(new IndexActivityLaunchRunnable(this), splashDelay);
	}
	
	/**
	 * 注册接收Jpush消息的广播接收器
	 */
	public void registerMessageReceiver() {
		messageReceiver = new MessageReceiver(); // new对象
		IntentFilter filter = new IntentFilter();
		// The highest filter priority, so for ordered broadcasts of this action this receiver is
		// offered them before lower-priority receivers.
		filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
		filter.addAction("com.obdatra.android.djzx.MESSAGE_RECEIVED_ACTION");
		// Registered in onCreate and unregistered in onDestroy, so message toasts appear for as
		// long as the activity exists, even while it is paused.
		registerReceiver(messageReceiver, filter); // 设置广播接收器
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_index);
		// 隐藏状态栏
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 检查用户是否已经登陆
		checkLogin();
		// 注册接收消息
		registerMessageReceiver();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(messageReceiver);
	}

	/**
	 * Event为LoginUserEvent时触发该方法
	 */
	public void onEventMainThread(LoginUserEvent event) {
		// 获取通过Java Bean传递过来的数据
		User user = event.getValue();
		
		// 记录当前登陆用户信息
		DJZXApplication.setCurrentUser(user);
		DJZXApplication.state = 1;
		loggedIn = true;

		String msg = "登陆成功";
		Log.v("success", msg);
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
		
		// 进入到应用主页面
		jumpToMain();
	}
	
	/**
	 * Event为StringMessageEvent时触发该方法
	 */
	public void onEventMainThread(StringMessageEvent event) {
		// 获得通过Java Bean传递的字符串
		String msg = event.getValue();
		// 向用户显示提示
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
		
		// 进入应用主页面
		jumpToMain();
	}


	/**
	 * Event为LoginFactoryEvent时触发该方法
	 */
	public void onEventMainThread(LoginFactoryEvent event) {
		// 获取通过Java Bean传递过来的数据
		Factory factory = event.getValue();
		// 记录当前登陆商家信息
		DJZXApplication.setCurrentFactory(factory);
		// State 2 marks a factory login; the user handler above sets 1.
		DJZXApplication.state = 2;
		loggedIn = true;

		String msg = "登陆成功";
		Log.v("success", msg);
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
		
		// 进入到应用主页面
		jumpToMain();
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this); // 启用Jpush
		EventBus.getDefault().register(this); // 告诉EventBus注册该活动
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
		EventBus.getDefault().unregister(this); // 告诉EventBus取消该活动的注册
	}

	/**
	 * 接收到jpush发送过来的信息
	 */
	public class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Example: a message "hi" with empty extras shows "message : hi\n". When
			// JPushUtils.isEmpty reports the extras as not empty, an "extras : " line follows.
			if ("com.obdatra.android.djzx.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
				String message = intent.getStringExtra("message");
				String extras = intent.getStringExtra("extras");
				StringBuilder showMsg = new StringBuilder();
				showMsg.append("message : " + message + "\n");
				if (!JPushUtils.isEmpty(extras)) {
					showMsg.append("extras : " + extras + "\n");
				}
				Toast.makeText(context, showMsg.toString(), Toast.LENGTH_SHORT).show();
			}
		}
	}

}
