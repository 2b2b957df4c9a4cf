/*
 * Switches the exhibition info screen among four tabs: each radio change moves the indicator line,
 * hides the view tied to the checked tab, shows the other three, and shows the matching fragment.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.widget.RadioGroup;

import com.obdatra.android.djzx.R;

class EhbInfoTabListener implements RadioGroup.OnCheckedChangeListener{
	
	final EhbInfoActivity activity;
	
	EhbInfoTabListener(EhbInfoActivity info){
		this.activity = info;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The line moves before the switch, so it runs even for an id that matches no tab.
		EhbInfoActivity.moveLine(activity, checkedId);
		
		switch (checkedId) {
		case R.id.ehb_detail_image:
			// Checking the image tab hides tabOne and shows fragment 0; the analysis, plan and
			// exhibitor tabs follow with fragments 1, 2 and 3.
			activity.tabOne.setVisibility(View.INVISIBLE);
			activity.tabTwo.setVisibility(View.VISIBLE);
			activity.tabThree.setVisibility(View.VISIBLE);
			activity.tabFour.setVisibility(View.VISIBLE);
			activity.showFragment(0);
			break;
		case R.id.ehb_detail_analysis:
			activity.tabOne.setVisibility(View.VISIBLE);
			activity.tabTwo.setVisibility(View.INVISIBLE);
			activity.tabThree.setVisibility(View.VISIBLE);
			activity.tabFour.setVisibility(View.VISIBLE);
			activity.showFragment(1);
			break;
		case R.id.ehb_detail_plan:
			activity.tabOne.setVisibility(View.VISIBLE);
			activity.tabTwo.setVisibility(View.VISIBLE);
			activity.tabThree.setVisibility(View.INVISIBLE);
			activity.tabFour.setVisibility(View.VISIBLE);
			activity.showFragment(2);
			break;
		case R.id.ehb_detail_exhibitor:
			activity.tabOne.setVisibility(View.VISIBLE);
			activity.tabTwo.setVisibility(View.VISIBLE);
			activity.tabThree.setVisibility(View.VISIBLE);
			activity.tabFour.setVisibility(View.INVISIBLE);
			activity.showFragment(3);
			break;
		default:
			break;
		}
		
	}

}
