/*
 * Switches GoodsDetailActivity between its goods detail and comment tabs when the top RadioGroup
 * selection changes. It moves the indicator, toggles the two tab marker views and shows fragment 0
 * or 1.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.obdatra.android.djzx.R;

//顶栏RadioGroup选择器
class GoodsDetailTabListener implements OnCheckedChangeListener {
	final GoodsDetailActivity activity;
	GoodsDetailTabListener(final GoodsDetailActivity activity){
		this.activity=activity;
	}
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		//显示底端表示已选中的标签
		activity.moveIndicator(checkedId);
		// The selected tab's marker view is hidden and the other one is shown; an unknown id only
		// moves the indicator.
		switch (checkedId) {
		//显示商品
		case R.id.radioButtonGoodsMenu:
			activity.tabView1.setVisibility(View.INVISIBLE);
			activity.tabView2.setVisibility(View.VISIBLE);
			//显示商品详情
			activity.showFragment(0);

			break;
		//显示评论
		case R.id.radioButtonGoodsComment:
			activity.tabView1.setVisibility(View.VISIBLE);
			activity.tabView2.setVisibility(View.INVISIBLE);
			//显示商品评论
			activity.showFragment(1);
			break;
		default:
			break;
		}
	}
}
