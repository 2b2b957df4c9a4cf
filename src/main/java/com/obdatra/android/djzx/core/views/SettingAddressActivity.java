/*
 * Screen for editing an address: initViews binds the top bar, address field and save button, then
 * initListeners attaches the top bar and save handlers, each given this activity.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.component.TopBar;

public class SettingAddressActivity extends Activity {

	private TopBar topBar;
	/**
	 * Package-private, so the save listener, which gets this activity, can read the entered
	 * address.
	 */
	EditText addressEdit;
	private Button saveButton;

	/**
	 * 初始化
	 */
	private void initViews() {
		topBar = (TopBar)findViewById(R.id.top_bar);
		addressEdit = (EditText)findViewById(R.id.address_edit);
		saveButton = (Button)findViewById(R.id.old_save_button);
	}

	/**
	 * 初始化监听器
	 */
	private void initListeners() {
		topBar.setOnTopBarClickListener(new SettingAddressTopBarListener(this));
		saveButton.setOnClickListener(new SettingAddressSaveListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_address);
		// Views must be bound before listeners are attached to them.
		initViews();
		initListeners();
	}
}
