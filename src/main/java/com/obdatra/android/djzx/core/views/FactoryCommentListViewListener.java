/*
 * Handles pull-to-refresh and load-more for a factory's comments, asking factoryService for 10
 * comments per call with the activity's pageNo and lastCommentId.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.XListView.IXListViewListener;

class FactoryCommentListViewListener implements IXListViewListener {
	
	final FactoryCommentActivity activity;
	
	FactoryCommentListViewListener(FactoryCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		activity.factoryService.getFactoryComment(activity.factoryId, 10, 
				activity.pageNo, activity.lastCommentId);
		System.out.println("正在读取更多数据");
	}

	@Override
	public void onRefresh() {
		System.out.println("正在刷新");

		// Refresh rewinds to page 1 and cursor 0 and re-enables load-more, whereas onLoadMore
		// sends whatever values the activity currently holds.
		activity.pageNo = 1;
		activity.lastCommentId = 0;
		
		activity.factoryService.getFactoryComment(activity.factoryId, 10, 
				activity.pageNo, activity.lastCommentId);
		activity.listView.setPullLoadEnable(true);

	}

}
