/*
 * Reacts to a tab change in the activities screen's three-tab radio group. Each change resets
 * paging on the shared ActivitysActivity, moves the tab underline and hides the chosen tab's view
 * while showing the other two. It then sets a category code and loads page one for it.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.obdatra.android.djzx.R;

class ActivitysCheckedChangeListener implements OnCheckedChangeListener {
	
	final ActivitysActivity activity;
	
	ActivitysCheckedChangeListener(ActivitysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Paging restarts here: the cursor 0 and page 1 are what loadActivitys receives below.
		activity.lastActivitysId = 0;
		activity.page = 1;
		// 重新允许上拉加载更多
		activity.listView.setPullLoadEnable(true);
		activity.setLineOffset(checkedId);

		switch (checkedId) {
		case R.id.activity_group_tab1:
			// The old rows are cleared first so the new tab's results do not mix with the last
			// tab's; the null check covers an adapter that does not exist yet. Tab 1 loads code 5,
			// tab 2 code 6 and tab 3 code 0.
			if (activity.adapter != null) activity.adapter.clearRecords();
			activity.tabView1.setVisibility(View.INVISIBLE);
			activity.tabView2.setVisibility(View.VISIBLE);
			activity.tabView3.setVisibility(View.VISIBLE);
			activity.selectedTab = 5;
			activity.loadActivitys(activity.selectedTab,
					activity.lastActivitysId, activity.page);
			break;
		case R.id.activity_group_tab2:
			if (activity.adapter != null) activity.adapter.clearRecords();
			activity.tabView1.setVisibility(View.VISIBLE);
			activity.tabView2.setVisibility(View.INVISIBLE);
			activity.tabView3.setVisibility(View.VISIBLE);
			activity.selectedTab = 6;
			activity.loadActivitys(activity.selectedTab,
					activity.lastActivitysId, activity.page);
			break;
		case R.id.activity_group_tab3:
			if (activity.adapter != null) activity.adapter.clearRecords();
			activity.tabView1.setVisibility(View.VISIBLE);
			activity.tabView2.setVisibility(View.VISIBLE);
			activity.tabView3.setVisibility(View.INVISIBLE);
			activity.selectedTab = 0;
			activity.loadActivitys(activity.selectedTab,
					activity.lastActivitysId, activity.page);
		}

	}

}
