/*
 * Shows the title and alert text of a tapped JPush notification; pressing back starts MainActivity
 * and finishes this screen.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.tools.StringValidator;

/**
 * 点击通知栏后，会弹出此界面
 */
public class JPushActivity extends Activity {
	private TopBar topBar;

	/* (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jpush);

		// 获取点击通知后跳转界面传过来的信息
		Intent intent = getIntent();
		topBar = (TopBar) findViewById(R.id.top_bar_jpush);
		topBar.setOnTopBarClickListener(new JPushTopBarListener(this));
		
		// The text fields are filled only when the "flag" extra does not pass
		// StringValidator.isValid. Their values come from JPush's notification-title and alert
		// extras in the intent's bundle.
		if ((intent != null) && (!StringValidator.isValid(intent.getStringExtra("flag")))) {
			Bundle bundle = getIntent().getExtras();
			String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
			String content = bundle .getString(JPushInterface.EXTRA_ALERT);
			((TextView) findViewById(R.id.jpush_title)).setText(title);
			((TextView) findViewById(R.id.jpush_content)).setText(content);
		}

	}
}
