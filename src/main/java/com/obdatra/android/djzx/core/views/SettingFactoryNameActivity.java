/*
 * Screen for editing a factory name: initViews binds the top bar, name field and save button, then
 * initListeners attaches the top bar and save handlers, each given this activity.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.component.TopBar;

public class SettingFactoryNameActivity extends Activity {

	private TopBar topBar;
	/**
	 * Package-private, so the save listener, which gets this activity, can read the entered
	 * factory name.
	 */
	EditText factoryNameEdit;
	private Button saveButton;
	
	/**
	 * 初始化
	 */
	private void initViews(){
		topBar = (TopBar)findViewById(R.id.top_bar);
		saveButton = (Button)findViewById(R.id.factory_save_button);
		factoryNameEdit = (EditText)findViewById(R.id.factory_name);
	}
	
	/**
	 * 初始化监听器
	 */
	private void initListeners(){
		topBar.setOnTopBarClickListener(new SettingFactoryNameTopBarListener(this));
		saveButton.setOnClickListener(new SettingFactoryNameSaveListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_factory_name);
		// Views must be bound before listeners are attached to them.
		initViews();
		initListeners();
	}
}
