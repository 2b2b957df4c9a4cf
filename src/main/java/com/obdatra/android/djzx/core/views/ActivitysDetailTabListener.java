/*
 * Reacts to a tab change on the activity-detail screen: it moves the indicator line, swaps which
 * of two marker views is visible and switches the shown page. The marker swap and the showFragment
 * call happen only for the two known radio buttons.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.widget.RadioGroup;

import com.obdatra.android.djzx.R;

class ActivitysDetailTabListener implements RadioGroup.OnCheckedChangeListener {

	final ActivitysDetailActivity activity;
	
	ActivitysDetailTabListener(ActivitysDetailActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		// This runs before the switch, so the line moves for every checked id, even one that
		// matches neither case.
		activity.setLineOffset(checkedId);

		// 判断是哪个按钮被选中了
		switch (checkedId) {
		
		case R.id.activitys_detail_intro_radiobutton:

			//tab下方的当前位置指示标记
			activity.tabView1.setVisibility(View.INVISIBLE);
			activity.tabView2.setVisibility(View.VISIBLE);
			
			// 调用showFragment()方法并传入数据0以显示第一个页面
			activity.showFragment(0);
			break;
		case R.id.activitys_detail_comment_radiobutton:
			// tab下方的当前位置指示标记
			activity.tabView1.setVisibility(View.VISIBLE);
			activity.tabView2.setVisibility(View.INVISIBLE);

			// 调用showFragment()方法并传入数据1以显示第二个页面
			activity.showFragment(1);
			break;
			
		default:
			break;
		}
	}
	
}
