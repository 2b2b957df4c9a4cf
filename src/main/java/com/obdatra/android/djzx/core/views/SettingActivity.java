/*
 * Settings screen that shows the app version and checks for updates. The version button's listener
 * starts a check whose result arrives as a VersionEvent: success shows the upgrade dialog, fail
 * reports that the app is current. showUpdateDialog, downloadUpdate and installApk are protected,
 * so the dialog listeners and ApkDownloadThread in this package can call them; downloadUpdate
 * hands its progress dialog to the thread it starts. Events are handled only between onResume and
 * onPause.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.event.VersionEvent;
import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.service.SystemService;

import java.io.File;

import de.greenrobot.event.EventBus;

public class SettingActivity extends Activity {

    private TopBar topBar;
	private LinearLayout manualLayout, aboutLayout;
    private Button updateButton;
    private TextView versionView;
    SystemService systemService;
	
	/**
	 * 初始化
	 */
	private void initViews(){
        topBar = (TopBar)findViewById(R.id.top_bar);
        updateButton = (Button)findViewById(R.id.check_version_button);
        aboutLayout = (LinearLayout)findViewById(R.id.version_update);
        manualLayout = (LinearLayout)findViewById(R.id.feedback_service_layout);
        systemService = new SystemService(this);
        versionView = (TextView)findViewById(R.id.version_view);
        // The version text comes from the application, not from a request.
        versionView.setText(DJZXApplication.getVersionName());
	}

    /**
     * 初始化监听器
     */
    private void initListeners(){
        topBar.setOnTopBarClickListener(new SettingTopBarListener(this));
        aboutLayout.setOnClickListener(new SettingAboutListener(this));
        manualLayout.setOnClickListener(new SettingManualListener(this));
        updateButton.setOnClickListener(new SettingVersionCheckListener(this));
    }

    /**
     * 显示更新提示框
     */
    protected void showUpdateDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("版本升级");
        // The message is fixed text; the dialog does not show which version was found.
        builder.setMessage("点金在线");
        // OK and Cancel go to separate listeners, each given this activity.
        builder.setPositiveButton("确定", new SettingDialogOkListener(this));
        builder.setNegativeButton("取消", new SettingDialogCancelListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 安装apk
     */
    protected void installApk(File apkFile){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Opens the file with the package archive MIME type so the system installer handles it;
        // the file must already be fully written.
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * 显示下载进度框，并开启下载线程
     */
    protected void downloadUpdate(){
        // Horizontal style shows a progress bar, and the dialog is shown before the thread starts,
        // so it is already visible when the download begins.
        ProgressDialog loadDialog = new ProgressDialog(this);
        loadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        loadDialog.setMessage("正在下载更新");
        loadDialog.show();
        // 开启线程下载
        ApkDownloadThread downloadThread = new ApkDownloadThread(this, loadDialog);
        downloadThread.start();
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		initViews();
        initListeners();
	}

	/**
	 * 版本检查结果事件处理
	 * @param versionEvent
	 */
	public void onEventMainThread(VersionEvent versionEvent){
        // Only success and fail are handled; any other value does nothing.
        if (versionEvent.getValue().equals("success")){
            Toast.makeText(getApplicationContext(), "发现新版本", Toast.LENGTH_SHORT).show();
            showUpdateDialog();
        }else if (versionEvent.getValue().equals("fail")){
            Toast.makeText(getApplicationContext(), "已更新到最新版本", Toast.LENGTH_SHORT).show();
        }
	}

    /**
     * 接收简单字符串事件消息
     * @param stringEvent
     */
    public void onEventMainThread(StringMessageEvent stringEvent) {
        String value = stringEvent.getValue();
        Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
    }
	
	@Override
	protected void onPause() {
		super.onPause();
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
	}
}
