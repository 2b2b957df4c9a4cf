/*
 * Passes the activities list's refresh and load-more gestures to ActivitysActivity.loadActivitys,
 * using its selectedTab, lastActivitysId and page fields and resetting the last two on refresh.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.XListView.IXListViewListener;

//活动列表加载监听器
class ActivitysListLoadListener implements IXListViewListener{
	final ActivitysActivity activity;
	
	ActivitysListLoadListener(final ActivitysActivity activity){
		this.activity=activity;
	}
	@Override
	public void onLoadMore() {
		activity.loadActivitys(activity.selectedTab, activity.lastActivitysId, activity.page);
		System.out.println("正在读取更多数据");
	}

	@Override
	public void onRefresh() {
		System.out.println("正在刷新");
		// Page 1 with id 0 makes the refresh fetch the current tab from its start.
		activity.page = 1;
		activity.lastActivitysId = 0;
		activity.loadActivitys(activity.selectedTab, activity.lastActivitysId, activity.page);
		activity.listView.setPullLoadEnable(true);
	}
	
}
