/*
 * Pull callbacks for ActivitysCollectionFragment. Load-more requests the fragment's current page
 * and cursor, which its reply handler then advances. Refresh first resets them to page 1 and
 * cursor 0, so the reply rebuilds the adapter, and then re-enables loading.
 */
package com.obdatra.android.djzx.core.fragment;

import com.obdatra.android.djzx.core.component.XListView.IXListViewListener;

class ActivitysCollectionRefreshListener implements IXListViewListener {

	final ActivitysCollectionFragment fragment;
	ActivitysCollectionRefreshListener(ActivitysCollectionFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onLoadMore() {
		fragment.service.getActivitysCollectionInfo(fragment.user.getUsersId(), 10, fragment.page, fragment.lastActivitysId);
		System.out.println("正在读取更多数据");
	}

	@Override
	public void onRefresh() {
		
		System.out.println("正在刷新");

		fragment.lastActivitysId= 0;
		fragment.page = 1;
		fragment.service.getActivitysCollectionInfo(fragment.user.getUsersId(), 10, fragment.page, fragment.lastActivitysId);
		fragment.listView.setPullLoadEnable(true);
	}
}
