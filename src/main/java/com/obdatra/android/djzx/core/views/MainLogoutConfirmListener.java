/*
 * Confirms logout from MainActivity. It swaps the login and logout buttons, returns the
 * application to state 0, and clears the logged-in flag, the stored account and the current user
 * and factory. It then shows a success toast.
 */
package com.obdatra.android.djzx.core.views;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.obdatra.android.djzx.core.AccountPrefs;
import com.obdatra.android.djzx.core.DJZXApplication;

//用于注销时显示对话框确认的监听。
class MainLogoutConfirmListener implements DialogInterface.OnClickListener{
	final MainActivity activity;
	MainLogoutConfirmListener(final MainActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		//显示登入按钮，隐藏登出按钮
		activity.loginButton.setVisibility(View.VISIBLE);
		activity.logoutButton.setVisibility(View.GONE);
		//恢复为“普通游客”模式
		DJZXApplication.setState(0);
		// Both the state and IndexActivity.loggedIn are reset, because screens branch on getState
		// and treat state 0 as logged out.
		IndexActivity.loggedIn = false;
		//登出按钮不可用
		activity.logoutButton.setClickable(false);
		//清除本地的账户信息
		AccountPrefs.clearAccount();
		//清除当前用户实体
		DJZXApplication.setCurrentUser(null);
		DJZXApplication.setCurrentFactory(null);
		//登录按钮可用
		activity.loginButton.setClickable(true);
		Toast.makeText(
				activity.getApplicationContext(), "注销成功！",
				Toast.LENGTH_SHORT).show();
	}
}
