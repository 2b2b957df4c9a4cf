/*
 * Drives ProvideActivity's list paging through needService.getNeedProvideInfo, asking for 10 items
 * for needId at the current page and lastProvideId. A refresh restarts from page 1 and id 0.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.XListView.IXListViewListener;

//提供列表加载监听器
class ProvideListLoadListener implements IXListViewListener{
	final ProvideActivity activity;
	
	ProvideListLoadListener(final ProvideActivity activity){
		this.activity=activity;
	}
	@Override
	public void onLoadMore() {
		//读取更多，每次10条
		activity.needService.getNeedProvideInfo(activity.needId,10,
				   activity.page, activity.lastProvideId);
		System.out.println("正在读取更多数据");
	}

	@Override
	public void onRefresh() {
		System.out.println("正在刷新");
		activity.page=1;activity.lastProvideId=0;
		activity.needService.getNeedProvideInfo(activity.needId,10,
				   activity.page, activity.lastProvideId);
		// Load more is re-enabled only after the refresh request has been sent.
		activity.listView.setPullLoadEnable(true);
	}
	
}
