/*
 * Opens the image viewer for the page the booking pager currently shows. Because the pager
 * position grows without bound, the index is reduced modulo the page count, so item 7 with 3 pages
 * sends "1" under the key "index".
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class AutoBookBitmapClickListener implements View.OnClickListener{
	
	final AutoBookActivity activity;
	
	AutoBookBitmapClickListener(AutoBookActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();   
		// 传入我点击展示的图片
		bundle.putString("index", (activity.viewPager.getCurrentItem() % activity.pageViews.length) + "");
		Intent intent = new Intent(activity, BitMapActivity.class);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

}
