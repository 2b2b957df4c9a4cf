package com.obdatra.android.djzx.core.views;

import android.content.DialogInterface;

//收藏按钮监听
class GoodsDetailCollectConfirmListener implements DialogInterface.OnClickListener{
	final GoodsDetailActivity activity;
	GoodsDetailCollectConfirmListener(final GoodsDetailActivity activity){
		this.activity=activity;
	}
	/**
	 * Same call as collecting in the top bar, but it passes activity.cancelFlag instead of
	 * activity.collectFlag.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		//点击后使用商品服务取消收藏此商品。
		activity.goodsService.getCollectGoodsInfo(activity.user.getUsersId(),
				activity.goodsId, activity.cancelFlag);
	}
}
