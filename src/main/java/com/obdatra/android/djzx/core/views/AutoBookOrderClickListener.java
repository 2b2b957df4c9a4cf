/*
 * Shows a confirmation dialog naming the selected hall, area and position; its confirm button
 * books them through AutoBookConfirmListener, and its cancel button only closes it.
 */
package com.obdatra.android.djzx.core.views;

import android.app.AlertDialog;
import android.view.View;

class AutoBookOrderClickListener implements View.OnClickListener{
	
	final AutoBookActivity activity;
	
	AutoBookOrderClickListener(AutoBookActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("提示");
		// Each spinner value is followed by its unit word, so hall 3, area B and position 12 read
		// as 3展馆B区12位.
		String message = "您订了：" 
				+ activity.hallSpinner.getSelectedItem().toString() + "展馆"
				+ activity.areaSpinner.getSelectedItem().toString() + "区"
				+ activity.positionSpinner.getSelectedItem().toString() + "位";
		builder.setMessage(message);
		
		builder.setPositiveButton("确定", new AutoBookConfirmListener(this));
		builder.setNegativeButton("取消", new AutoBookCancelListener(this));
		
		builder.create().show();
	}

}
