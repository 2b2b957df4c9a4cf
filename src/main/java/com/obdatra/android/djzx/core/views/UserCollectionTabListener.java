/*
 * Switches the user collection screen among three tabs: each radio change moves the indicator,
 * hides the view tied to the checked tab, shows the other two and shows fragment 0, 1 or 2.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.widget.RadioGroup;

import com.obdatra.android.djzx.R;

class UserCollectionTabListener implements RadioGroup.OnCheckedChangeListener{
	
	final UserCollectionActivity activity;
	
	UserCollectionTabListener(UserCollectionActivity fromAct){
		activity = fromAct;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The indicator moves before the switch, so an unknown id still moves it but changes no
		// view or fragment.
		activity.moveIndicator(checkedId);
		switch (checkedId) {
		case R.id.userCollectionTab1:
			activity.tabView1.setVisibility(View.INVISIBLE);
			activity.tabView2.setVisibility(View.VISIBLE);
			activity.tabView3.setVisibility(View.VISIBLE);
			activity.showFragment(0);
			
			break;
		case R.id.userCollectionTab2:
			activity.tabView1.setVisibility(View.VISIBLE);
			activity.tabView2.setVisibility(View.INVISIBLE);
			activity.tabView3.setVisibility(View.VISIBLE);
			activity.showFragment(1);
			break;
		case R.id.userCollectionTab3:
			activity.tabView1.setVisibility(View.VISIBLE);
			activity.tabView2.setVisibility(View.VISIBLE);
			activity.tabView3.setVisibility(View.INVISIBLE);
			activity.showFragment(2);
			break;
		default:
			break;
		}
	}
}
