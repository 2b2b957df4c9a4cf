/*
 * Opens ProvideActivity for the shown need, passing the activity's needId as the needId extra and
 * leaving NeedDetailActivity open.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

//进入需求提供列表
class NeedDetailProvideClickListener implements OnClickListener{
	final NeedDetailActivity activity;
	NeedDetailProvideClickListener(final NeedDetailActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent=new Intent(activity,ProvideActivity.class);
		intent.putExtra("needId", activity.needId);
		activity.startActivity(intent);
	}
}
