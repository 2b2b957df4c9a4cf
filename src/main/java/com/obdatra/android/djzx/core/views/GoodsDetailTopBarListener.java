/*
 * Handles the top bar for GoodsDetailActivity: the left button closes the screen and the right
 * button toggles collecting the goods. What happens on the right button depends on the application
 * state.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

//顶栏事件监听类
class GoodsDetailTopBarListener implements topBarClickListener{
	final GoodsDetailActivity activity;
	GoodsDetailTopBarListener(final GoodsDetailActivity activity){
		this.activity=activity;
	}
	// 关闭该Activity
	@Override
	public void leftClick() {
		activity.finish();
	}

	@Override
	public void rightClick() {
		// 判断该商品是否已收藏，若已收藏，显示取消收藏对话框，否则收藏该商品。
		if (DJZXApplication.getState() == 1) {
			// An item that is already collected opens the cancel dialog instead of calling the
			// service, so cancelling needs a confirmation but collecting does not.
			if (activity.collected)
				activity.showCancelCollectDialog();
			else
				activity.goodsService.getCollectGoodsInfo(
						activity.user.getUsersId(), activity.goodsId,
						activity.collectFlag);
		}
		//展商禁止了此操作。
		else if (DJZXApplication.getState() == 2){
			Toast.makeText(activity.getApplicationContext(), "参展商没开放此功能！", Toast.LENGTH_SHORT).show();
		} 
		else {
			// Any state other than 1 or 2, such as the 0 set on logout, opens LoginActivity; this
			// activity is not finished.
			Intent intent = new Intent(activity,
					LoginActivity.class);
			activity.startActivity(intent);
		}
	}
}
