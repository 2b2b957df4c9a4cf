/*
 * Screen for editing an email: initViews binds the top bar, email field and save button, then
 * initListeners attaches the top bar and save handlers, each given this activity.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.component.TopBar;

public class SettingEmailActivity extends Activity {

	private TopBar topBar;
	/**
	 * Package-private, so the save listener, which gets this activity, can read the entered email.
	 */
	EditText emailEdit;
	private Button saveButton;
	
	/**
	 * 初始化
	 */
	private void initViews(){
		topBar = (TopBar)findViewById(R.id.top_bar);
		saveButton = (Button)findViewById(R.id.email_save_button);
		emailEdit = (EditText)findViewById(R.id.user_email);
	}
	
	/**
	 * 初始化监听器
	 */
	private void initListeners(){
		topBar.setOnTopBarClickListener(new SettingEmailTopBarListener(this));
		saveButton.setOnClickListener(new SettingEmailSaveListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_email);
		// Views must be bound before listeners are attached to them.
		initViews();
		initListeners();
	}
}
