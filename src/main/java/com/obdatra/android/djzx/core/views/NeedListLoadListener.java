/*
 * Passes the need list's load-more and refresh gestures to needService.getNeedInfo, with 10 items
 * and NeedActivity's lastNeedId and pageIndex as the cursor.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.XListView.IXListViewListener;

//需求列表加载监听器
class NeedListLoadListener implements IXListViewListener{
	final NeedActivity activity;
	
	NeedListLoadListener(final NeedActivity activity){
		this.activity=activity;
	}
	@Override
	public void onLoadMore() {
		//读取更多，每次10条
		activity.needService.getNeedInfo(10, activity.lastNeedId, activity.pageIndex);
		System.out.println("正在读取更多数据");
	}

	@Override
	public void onRefresh() {
		System.out.println("正在刷新");
		// Id 0 and page 1 are set before the request so that the refresh restarts from the first
		// page.
		activity.lastNeedId=0;activity.pageIndex=1;activity.needService.getNeedInfo(10, activity.lastNeedId, activity.pageIndex);
		activity.needListView.setPullLoadEnable(true);
	}
	
}
