/*
 * Dialog button handler that starts any camera app with a file: URI for photoFile as EXTRA_OUTPUT.
 * The full-size photo is written to that file instead of being returned in the result Intent.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

// 拍照: 相机把照片写进页面的图片文件, 结果回到 onActivityResult 的 1
class CameraOptionListener implements DialogInterface.OnClickListener {

	final Activity activity;
	final File photoFile;

	CameraOptionListener(Activity activity, File photoFile) {
		this.activity = activity;
		this.photoFile = photoFile;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// photoFile is fixed at construction, so every click sends the same output path.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
		activity.startActivityForResult(intent, 1);
	}

}
