/*
 * Pages the user's need list ten items at a time: load-more asks for the activity's current page,
 * and refresh first resets the page to 1 and lastNeedId to 0.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.XListView.IXListViewListener;

class UserNeedRefreshListener implements IXListViewListener{
	
	final UserNeedActivity activity;
	
	UserNeedRefreshListener(UserNeedActivity activity){
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		activity.needService.getUserNeedInfo(activity.user.getUsersId(), 10, activity.page);
		System.out.println("正在读取更多数据");
	}

	@Override
	public void onRefresh() {
		System.out.println("正在刷新");
		activity.lastNeedId = 0;
		activity.page = 1;
		activity.needService.getUserNeedInfo(activity.user.getUsersId(), 10, activity.page);
		// After the reload request, pull-to-load is switched back on.
		activity.needListView.setPullLoadEnable(true);
	}

}
