/*
 * Handles pull-to-refresh and load-more for a factory's goods list, requesting 10 goods per call
 * through factoryService with the activity's pageNo and lastGoodsId.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.XListView.IXListViewListener;

class FactoryGoodsListListViewListener implements IXListViewListener {
	
	final FactoryGoodsListActivity activity;
	
	FactoryGoodsListListViewListener(FactoryGoodsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		activity.factoryService.getFactoryGoodsListInfo(activity.factoryId, 10, 
				activity.pageNo, activity.lastGoodsId);
		System.out.println("正在读取更多数据");
	}

	@Override
	public void onRefresh() {
		System.out.println("正在刷新");

		// Refresh restarts at page 1 with cursor 0 before requesting, then re-enables load-more on
		// goodsListView.
		activity.pageNo = 1;
		activity.lastGoodsId = 0;
		
		activity.factoryService.getFactoryGoodsListInfo(activity.factoryId, 10, 
				activity.pageNo, activity.lastGoodsId);
		activity.goodsListView.setPullLoadEnable(true);

	}

}
