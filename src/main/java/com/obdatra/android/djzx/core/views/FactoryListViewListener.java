/*
 * Handles pull-to-refresh and load-more for the factory list. Both go through loadFactories with
 * the current factoryType and queryMode, so the active tab's filter is kept.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.XListView.IXListViewListener;

class FactoryListViewListener implements IXListViewListener {
	
	final FactoryActivity activity;

	FactoryListViewListener(FactoryActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onLoadMore() {
		activity
				.loadFactories(activity.factoryType, activity.queryMode, activity.lastFactoryId,
						activity.pageNo);
		System.out.println("正在读取更多数据");
	}

	@Override
	public void onRefresh() {
		System.out.println("正在刷新");

		// Refresh resets pageNo to 1 and lastFactoryId to 0, the same reset a tab change performs.
		activity.pageNo = 1;
		activity.lastFactoryId = 0;
		
		activity
				.loadFactories(activity.factoryType, activity.queryMode, activity.lastFactoryId,
						activity.pageNo);
		activity.listView.setPullLoadEnable(true);
	}
}
