/*
 * Pull callbacks for HotelListFragment's list. Load-more calls guideService.getHotelInfo with the
 * fragment's pageSize, lastHotelId and page. Refresh sets page to 1 and lastHotelId to 0 before
 * the same call, and then re-enables loading.
 */
package com.obdatra.android.djzx.core.fragment;

import com.obdatra.android.djzx.core.component.XListView.IXListViewListener;

class HotelListRefreshListener implements IXListViewListener {

	final HotelListFragment fragment;
	HotelListRefreshListener(HotelListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onLoadMore() {
		fragment.guideService.getHotelInfo(fragment.pageSize, fragment.lastHotelId, fragment.page);
		System.out.println("正在读取更多数据");
	}

	@Override
	public void onRefresh() {
		
		fragment.page = 1;
		fragment.lastHotelId= 0;
		fragment.guideService.getHotelInfo(fragment.pageSize, fragment.lastHotelId, fragment.page);
		fragment.listView.setPullLoadEnable(true);

	}
}
