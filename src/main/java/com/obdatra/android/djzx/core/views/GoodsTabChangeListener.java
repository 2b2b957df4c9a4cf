/*
 * Reacts to a change of the goods sort tab. It moves the indicator, resets the paging cursor and
 * re-enables load more. It then sets sortType, toggles the three marker views and reloads goods
 * through GoodsActivity.loadGoods.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.obdatra.android.djzx.R;

//分类选择监听器：改变分类页的显示内容
class GoodsTabChangeListener implements OnCheckedChangeListener{
	final GoodsActivity activity;
	GoodsTabChangeListener(final GoodsActivity activity){
		this.activity=activity;
	}
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		//显示底端表示已选中的标签
		activity.moveIndicator(checkedId);
		//切换分类初始id、页码设置为0、1
		activity.lastGoodsId=0;
		// The reset comes before the switch, so an unknown id still clears the cursor and
		// re-enables load more but reloads nothing.
		activity.pageIndex=1;
		//重新允许上拉加载更多
		activity.goodsListView.setPullLoadEnable(true);
		switch(checkedId){
        //按照价格降序排列
        case R.id.radioButtonHighestFirst:
        	// Price descending uses sortType 2. Each case hides one of the three marker views and
        	// shows the other two.
        	activity.sortType=2;activity.tabAllView.setVisibility(View.INVISIBLE);activity.tabSalesView.setVisibility(View.VISIBLE);activity.tabPriceView.setVisibility(View.VISIBLE);
	        //调用商品列表获取服务获取商品列表数据
	        activity.loadGoods(activity.searchWords, activity.goodsType, activity.sortType, activity.lastGoodsId, activity.pageIndex);
	        break;
        //按照价格升序排列
        case R.id.radioButtonLowestFirst:
        	// Price ascending uses sortType 1 and hides tabSalesView instead.
        	activity.sortType=1;activity.tabAllView.setVisibility(View.VISIBLE);activity.tabSalesView.setVisibility(View.INVISIBLE);activity.tabPriceView.setVisibility(View.VISIBLE);
	        activity.loadGoods(activity.searchWords, activity.goodsType, activity.sortType, activity.lastGoodsId, activity.pageIndex);
	        break;
        //按销量排序
        case R.id.radioButtonLots:
        	// Sales order uses sortType 3 and hides tabPriceView.
        	activity.sortType=3;activity.tabAllView.setVisibility(View.VISIBLE);activity.tabSalesView.setVisibility(View.VISIBLE);activity.tabPriceView.setVisibility(View.INVISIBLE);
        	activity.loadGoods(activity.searchWords, activity.goodsType, activity.sortType, activity.lastGoodsId, activity.pageIndex);
            break;
		default:break;
		}
	}
	
}
