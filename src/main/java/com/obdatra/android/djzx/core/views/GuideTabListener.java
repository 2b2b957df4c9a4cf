/*
 * Switches GuideActivity between three guide steps when the tab selection changes. It moves the
 * indicator, shows fragment 0, 1 or 2, hides tabView1, tabView2 or tabView3 for step 1, 2 or 3,
 * and shows the other two.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.obdatra.android.djzx.R;

//分类选择监听器：改变分类页的显示内容
class GuideTabListener implements OnCheckedChangeListener{
	final GuideActivity activity;
	
	GuideTabListener(GuideActivity activity){
		this.activity=activity;
	}
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		//显示底端表示已选中的标签
		activity.moveIndicator(checkedId);

		// Ids other than the three step buttons only move the indicator; the shown fragment and
		// the markers stay as they were.
		switch (checkedId) {
		case R.id.radioButtonGuideStep1:
			activity.showFragment(0);
			activity.tabView1.setVisibility(View.INVISIBLE);
			activity.tabView2.setVisibility(View.VISIBLE);
			activity.tabView3.setVisibility(View.VISIBLE);
			break;
		case R.id.radioButtonGuideStep2:
			activity.showFragment(1);
			activity.tabView1.setVisibility(View.VISIBLE);
			activity.tabView2.setVisibility(View.INVISIBLE);
			activity.tabView3.setVisibility(View.VISIBLE);
			break;
		case R.id.radioButtonGuideStep3:
			activity.showFragment(2);
			activity.tabView1.setVisibility(View.VISIBLE);
			activity.tabView2.setVisibility(View.VISIBLE);
			activity.tabView3.setVisibility(View.INVISIBLE);
			break;
		default:
			break;
		}
	}
	
}
