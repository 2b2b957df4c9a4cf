/*
 * Passes the goods comment list's load-more and refresh gestures to goodsService.getGoodsComment
 * on GoodsCommentActivity. Both calls ask for 10 comments of the current goodsId and use the
 * activity's page and lastCommentId as the cursor.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.XListView.IXListViewListener;

//商品评论列表加载监听器
class GoodsCommentListLoadListener implements IXListViewListener {

	final GoodsCommentActivity activity;

	GoodsCommentListLoadListener(final GoodsCommentActivity activity) {
		this.activity = activity;
	}

	//读取更多
	@Override
	public void onLoadMore() {
		// page and lastCommentId are not advanced here.
		activity.goodsService.getGoodsComment(activity.goodsId, 10, activity.page,
				activity.lastCommentId);
		System.out.println("正在读取更多数据");
	}

	@Override
	//刷新时设置页码为1、lastCommentId=0以获取新的内容
	public void onRefresh() {
		System.out.println("正在刷新");

		activity.page = 1;
		activity.lastCommentId = 0;
		// This is the same request as load more, so the only difference is the reset cursor.
		activity.goodsService.getGoodsComment(activity.goodsId, 10, activity.page,
				activity.lastCommentId);
		// 重新允许上拉加载更多
		activity.listView.setPullLoadEnable(true);
	}

}
