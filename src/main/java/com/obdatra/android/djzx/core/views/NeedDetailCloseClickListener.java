/*
 * Click handler that leaves comment mode through NeedDetailActivity.exitCommentMode, without
 * checking the typed text.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.view.View.OnClickListener;

//退出评论模式
class NeedDetailCloseClickListener implements OnClickListener{
	final NeedDetailActivity activity;
	NeedDetailCloseClickListener(final NeedDetailActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.exitCommentMode();
	}
}
