/*
 * Dialog button handler that opens the system picker for any image type, whichever button index it
 * is given, and passes the chosen picture back to the activity's onActivityResult under request
 * code 2.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

// 相册: 选中的图片回到 onActivityResult 的 2
class AlbumOptionListener implements DialogInterface.OnClickListener {

	final Activity activity;

	AlbumOptionListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		activity.startActivityForResult(intent, 2);
	}

}
