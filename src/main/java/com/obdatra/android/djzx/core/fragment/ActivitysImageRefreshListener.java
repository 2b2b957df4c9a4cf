/*
 * Pull callbacks for ActivitysImageFragment. Load-more requests with the fragment's current page,
 * pageSize and lastImageId, which its ImageBatchEvent handler advances. Refresh first resets page
 * to 1 and the cursor to 0, so the reply replaces the adapter, and then re-enables loading.
 */
package com.obdatra.android.djzx.core.fragment;

import com.obdatra.android.djzx.core.component.XListView.IXListViewListener;

class ActivitysImageRefreshListener implements IXListViewListener {
	
	final ActivitysImageFragment fragment;
	ActivitysImageRefreshListener(ActivitysImageFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onLoadMore() {
		fragment.service.getActivitysDetailImage(fragment.activitysId,fragment. pageSize,fragment. page,fragment. lastImageId);
		System.out.println("正在读取更多数据");
	}

	@Override
	public void onRefresh() {
		System.out.println("正在刷新");
		fragment.page = 1;
		fragment.lastImageId= 0;
		fragment.service.getActivitysDetailImage(fragment.activitysId,fragment. pageSize,fragment. page,fragment. lastImageId);
		fragment.listView.setPullLoadEnable(true);
	}
}
