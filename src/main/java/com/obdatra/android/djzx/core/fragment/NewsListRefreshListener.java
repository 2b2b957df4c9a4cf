/*
 * Pull callbacks for NewsListFragment. Load-more requests the fragment's pageSize, lastNewsId and
 * page, which its reply handler advances. Refresh resets page to 1 and the cursor to 0 before the
 * request, so the reply replaces the adapter, and then re-enables loading.
 */
package com.obdatra.android.djzx.core.fragment;

import com.obdatra.android.djzx.core.component.XListView.IXListViewListener;

class NewsListRefreshListener implements IXListViewListener {

	final NewsListFragment fragment;
	NewsListRefreshListener(NewsListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onLoadMore() {
		fragment.service.getNewsInfo(fragment.pageSize, fragment.lastNewsId, fragment.page);
		System.out.println("正在读取更多数据");
	}

	@Override
	public void onRefresh() {
		
		fragment.page = 1;
		fragment.lastNewsId= 0;
		fragment.service.getNewsInfo(fragment.pageSize, fragment.lastNewsId, fragment.page);
		fragment.listView.setPullLoadEnable(true);
	}
}
