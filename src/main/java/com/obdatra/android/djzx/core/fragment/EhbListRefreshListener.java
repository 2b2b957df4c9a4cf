/*
 * Pull callbacks for EhbListFragment. Load-more requests the fragment's pageSize, lastEhbId and
 * page. Refresh first sets page to 1 and the cursor to 0, so the reply replaces the adapter, and
 * then re-enables loading.
 */
package com.obdatra.android.djzx.core.fragment;

import com.obdatra.android.djzx.core.component.XListView.IXListViewListener;

class EhbListRefreshListener implements IXListViewListener {

	final EhbListFragment fragment;
	EhbListRefreshListener(EhbListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onLoadMore() {
		fragment.service.getEhbOldInfo(fragment.pageSize, fragment.lastEhbId, fragment.page);
		System.out.println("正在读取更多数据");
	}

	@Override
	public void onRefresh() {
		
		fragment.page = 1;
		fragment.lastEhbId= 0;
		fragment.service.getEhbOldInfo(fragment.pageSize, fragment.lastEhbId, fragment.page);
		fragment.listView.setPullLoadEnable(true);
	}
}
