/*
 * Drives paging for the exhibition detail image list: load-more requests a page using the
 * activity's current page number and last image id, while refresh resets both first.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.XListView.IXListViewListener;

class EhbDetailRefreshListener implements IXListViewListener{
	
	final EhbDetailActivity activity;
	
	EhbDetailRefreshListener(EhbDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		activity.exhibitionService.getEhbDetailImage(activity.ehbId, activity.pageSize, 
				activity.pageNo, activity.lastImageId);
		System.out.println("正在读取更多数据");
	}

	@Override
	public void onRefresh() {
		System.out.println("正在刷新");
		// Resetting to page 1 and image id 0 restarts from the first page, and pull-to-load is
		// enabled again afterwards.
		activity.pageNo = 1;
		activity.lastImageId = 0;
		
		activity.exhibitionService.getEhbDetailImage(activity.ehbId, activity.pageSize, 
				activity.pageNo, activity.lastImageId);
		activity.listView.setPullLoadEnable(true);
		
	}

}
