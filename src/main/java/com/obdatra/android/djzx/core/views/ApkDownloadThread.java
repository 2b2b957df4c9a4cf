/*
 * A background thread that downloads the app package, waits three seconds, hands the file to
 * SettingActivity.installApk and then closes the progress dialog. An exception from the download,
 * the sleep or the install dismisses the dialog instead and posts a failure toast through
 * runOnUiThread.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.DJZXApplication;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.obdatra.android.djzx.core.network.DownloadManager;

import java.io.File;

class ApkDownloadThread extends Thread {
	
	final SettingActivity activity;
	final ProgressDialog dialog;
	
	ApkDownloadThread(SettingActivity activity, ProgressDialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		try {
			File file = DownloadManager
					.getFileFromServer(
							DJZXApplication.server("http://203.0.113.10:8080/DJZXS/app/DJZX.apk"),
							dialog);
			// The fixed 3000 ms pause sits inside the try, so an interrupt during it ends in the
			// failure path and no install happens.
			sleep(3000);
			activity.installApk(file);
			// 结束掉进度条对话框
			dialog.dismiss();
		} catch (Exception e) {
			dialog.dismiss();
			// Toast 只能在主线程显示
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(activity.getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show();
				}
			});
			e.printStackTrace();
		}
	}
}
