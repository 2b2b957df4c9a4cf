/*
 * Passes the goods list's load-more and refresh gestures to GoodsActivity.loadGoods, with the
 * current search words, goods type and sort type plus the lastGoodsId and pageIndex cursor.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.XListView.IXListViewListener;

//商品列表加载监听器
class GoodsListLoadListener implements IXListViewListener{
	final GoodsActivity activity;
	
	GoodsListLoadListener(final GoodsActivity activity){
		this.activity=activity;
	}
	@Override
	public void onLoadMore() {
		//读取更多
		activity.loadGoods(activity.searchWords, activity.goodsType, activity.sortType, activity.lastGoodsId, activity.pageIndex);
		
		System.out.println("正在读取更多数据");
	}

	@Override
	public void onRefresh() {
		System.out.println("正在刷新");
		//刷新时设置lastGoodsId=0、页码为1以获取新的内容
		activity.lastGoodsId=0;
		activity.pageIndex=1;
		// The filters are left unchanged, so a refresh reloads the same search from its start.
		activity.loadGoods(activity.searchWords, activity.goodsType, activity.sortType, activity.lastGoodsId, activity.pageIndex);
		//重新允许上拉加载更多
		activity.goodsListView.setPullLoadEnable(true);
	}
	
}
