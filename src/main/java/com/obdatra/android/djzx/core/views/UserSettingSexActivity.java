/*
 * Screen for choosing male or female. After the layout is inflated, initViews binds the top bar,
 * two radio buttons and the save button, then initListeners wires the top bar and save listeners,
 * each given this activity.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.component.TopBar;

public class UserSettingSexActivity extends Activity {

	private TopBar topBar;
	/**
	 * The radio buttons are package-visible so that same-package code holding the activity can
	 * check which one is selected.
	 */
	RadioButton maleRadio;
	RadioButton femaleRadio;
	private Button saveButton;
	
	private void initViews() {
		topBar = (TopBar) findViewById(R.id.activity_user_setting_sex_topbar);
		maleRadio = (RadioButton) findViewById(R.id.activity_user_setting_sex_male);
		femaleRadio = (RadioButton) findViewById(R.id.activity_user_setting_sex_female);
		saveButton = (Button) findViewById(R.id.activity_user_setting_sex_save);
	}
	
	private void initListeners() {
		topBar.setOnTopBarClickListener(new UserSettingSexTopBarListener(this));
		saveButton.setOnClickListener(new UserSettingSexSaveListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be set before initViews, because findViewById searches the view tree it
		// inflates.
		setContentView(R.layout.activity_user_setting_sex);
		
		initViews();
		initListeners();
	}
}
