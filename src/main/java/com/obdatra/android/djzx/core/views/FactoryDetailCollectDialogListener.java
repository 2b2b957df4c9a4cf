/*
 * Confirm handler that asks factoryService to cancel a collection. It sends the current user's id,
 * the factory id and the activity's cancelFlag to getCollectFactoryInfo.
 */
package com.obdatra.android.djzx.core.views;

import android.content.DialogInterface;

class FactoryDetailCollectDialogListener implements android.content.DialogInterface.OnClickListener {

	final FactoryDetailActivity activity;
	
	FactoryDetailCollectDialogListener(FactoryDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 取消收藏
		activity.factoryService.getCollectFactoryInfo(activity.currentUser.getUsersId(),
				activity.factoryId, activity.cancelFlag);
	}

}
