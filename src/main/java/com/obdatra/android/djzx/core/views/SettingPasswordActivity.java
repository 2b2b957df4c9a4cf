/*
 * Sets up the password-change screen: onCreate inflates the layout, initViews picks the current
 * account and looks up the views, then initListeners attaches a top-bar listener and a save
 * listener, each handed this activity. The views must be found before the listeners are attached,
 * so initViews has to run first.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.entity.User;

/**
 * 个人设置更改密码活动
 */
public class SettingPasswordActivity extends Activity{

    private TopBar topBar;
    private Button saveButton;
    EditText oldPasswordEdit;
    EditText newPasswordEdit;
    EditText confirmPasswordEdit;
    User user;
    Factory factory;


    private void initViews(){
        // Only one of user and factory is set here: state 1 reads the logged-in user, and any
        // other state reads the current factory, leaving user null.
        if (DJZXApplication.getState() == 1) {
            //获取目前登陆的用户
            user = DJZXApplication.getCurrentUser();
        } else {
            //获取目前登陆的工厂
            factory = DJZXApplication.getCurrentFactory();
        }

        topBar=(TopBar)findViewById(R.id.topbar);

        saveButton =(Button)findViewById(R.id.setting_password_save);

        oldPasswordEdit =(EditText)findViewById(R.id.et_oldpassword);
        newPasswordEdit =(EditText)findViewById(R.id.et_newpassword);
        confirmPasswordEdit =(EditText)findViewById(R.id.et_confirmpassword);

    }

    private void initListeners(){
        topBar.setOnTopBarClickListener(new SettingPasswordTopBarListener(this));
        saveButton.setOnClickListener(new SettingPasswordSaveListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_password);

        initViews();//初始化界面
        initListeners();//初始化监听器
    }

}
