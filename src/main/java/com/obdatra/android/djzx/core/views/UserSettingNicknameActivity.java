/*
 * Screen for editing the nickname. onCreate inflates the layout, binds the top bar, text field and
 * save button, then attaches top bar and save listeners that each receive this activity.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.component.TopBar;

public class UserSettingNicknameActivity extends Activity {

	private TopBar topBar;
	/**
	 * The field is package-visible, unlike the other views, so same-package code that holds the
	 * activity can read the entered text.
	 */
	EditText nicknameEdit;
	private Button saveButton;
	
	private void initViews() {
		topBar = (TopBar) findViewById(R.id.activity_user_setting_nickname_topbar);
		nicknameEdit = (EditText) findViewById(R.id.activity_user_setting_nickname_info);
		saveButton = (Button) findViewById(R.id.activity_user_setting_nickname_save);
	}
	
	private void initListeners() {
		topBar.setOnTopBarClickListener(new UserSettingNicknameTopBarListener(this));
		saveButton.setOnClickListener(new UserSettingNicknameSaveListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be set first, since initViews looks its views up in it.
		setContentView(R.layout.activity_user_setting_nickname);
		
		initViews();
		initListeners();
		
	}

}
