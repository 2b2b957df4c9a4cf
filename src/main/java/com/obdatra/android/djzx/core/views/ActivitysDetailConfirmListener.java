package com.obdatra.android.djzx.core.views;

import android.content.DialogInterface;

class ActivitysDetailConfirmListener implements DialogInterface.OnClickListener{
	
	final ActivitysDetailActivity activity;
	
	ActivitysDetailConfirmListener(ActivitysDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Sends the current user id, the activity id and the cancelFlag value to the collect call.
		activity.activitysService.getCollectActivitysInfo(activity.currentUser.getUsersId(), 
				activity.activitysId, activity.cancelFlag);
		return;
	}

}
