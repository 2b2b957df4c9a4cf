/*
 * Builds the phone-change screen: onCreate inflates the layout, initViews finds the top bar,
 * submit button and phone field, and initListeners then attaches two listeners that are each
 * handed this activity.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.component.TopBar;

/**
 * 个人设置更改电话活动
 */
public class SettingPhoneActivity extends Activity{

    private TopBar topBar;
    EditText phoneEdit;
    private Button submitButton;


    private void initViews() {

        topBar = (TopBar) findViewById(R.id.topbar);

        submitButton = (Button) findViewById(R.id.setting_phone_submit);

        phoneEdit = (EditText) findViewById(R.id.et_phone);
        // The phone input type brings up a phone-number keypad for this field.
        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * Relies on initViews having run first, since topBar and submitButton stay null until then.
     */
    private void initListeners() {
        topBar.setOnTopBarClickListener(new SettingPhoneTopBarListener(this));
        submitButton.setOnClickListener(new SettingPhoneSaveListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_phone);

        initViews();//初始化界面
        initListeners();//初始化监听器
    }
}
