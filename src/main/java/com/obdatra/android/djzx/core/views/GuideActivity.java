/*
 * Hosts three tabs under a top bar, backed by TrafficInfoFragment, SignAdFragment and
 * HotelListFragment, with an indicator line that slides to the checked radio button. initViews
 * shows the first tab, then setListeners hands this activity to the tab and top-bar listener
 * objects. Each fragment is created the first time its tab is selected. After that, switching tabs
 * hides all fragments and shows the chosen one within a single transaction.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.R;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.obdatra.android.djzx.core.component.TopBar;
import com.obdatra.android.djzx.core.fragment.HotelListFragment;
import com.obdatra.android.djzx.core.fragment.SignAdFragment;
import com.obdatra.android.djzx.core.fragment.TrafficInfoFragment;

/**
 * 指南的界面
 */
public class GuideActivity extends FragmentActivity {
	private View indicatorLine;
	private RadioGroup tabGroup;
	private TopBar topBar;

	View tabView1;
	View tabView2;
	View tabView3;
	
	/**
	 * Null until its tab is first shown. hideFragments and showFragment rely on this to choose
	 * between adding and showing.
	 */
	private Fragment homeFragment;
	private Fragment secondFragment;
	private Fragment thirdFragment;
	
	private void initViews() {
		tabView1 = findViewById(R.id.tab_view_one);
		tabView2 = findViewById(R.id.tab_view_two);
		tabView3 = findViewById(R.id.tab_view_third);
		indicatorLine = findViewById(R.id.img_tab_line);
		tabGroup = (RadioGroup) findViewById(R.id.rg_tab_guide);
		topBar = (TopBar) findViewById(R.id.top_bar_guide);
		//默认显示首页
		showFragment(0);
	}

	void moveIndicator(int moveId) {
		Log.i("xyz", "moveline");
		Display display = getWindowManager().getDefaultDisplay();
		int scrWidth = display.getWidth();
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				indicatorLine.getLayoutParams());
		Log.i("xyz", scrWidth + "");
		switch (moveId) {
		case R.id.radioButtonGuideStep1:
			lp.setMargins(0, 0, 0, 0);
			indicatorLine.setLayoutParams(lp);
			break;
		case R.id.radioButtonGuideStep2:
			// Each tab is treated as one third of the screen width. Example: a width of 1000 gives
			// margins of 0, 333 and 666. For the third tab, integer division truncates before the
			// multiplication, so 1000 / 3 * 2 is 333 * 2.
			lp.setMargins(scrWidth / 3, 0, 0, 0);
			indicatorLine.setLayoutParams(lp);
			break;
		case R.id.radioButtonGuideStep3:
			lp.setMargins(scrWidth / 3 * 2, 0, 0, 0);
			indicatorLine.setLayoutParams(lp);
			break;
		}
	}
	
	
	private void  hideFragments(FragmentTransaction transaction) {
		if (homeFragment != null) {
			transaction.hide(homeFragment);
		}
		
		if (secondFragment != null) {
			transaction.hide(secondFragment);
		}
		if (thirdFragment != null) {
			transaction.hide(thirdFragment);
		}
	}
	
	private void setListeners() {
		topBar.setOnTopBarClickListener(new GuideTopBarListener(this));
		tabGroup.setOnCheckedChangeListener(new GuideTabListener(this));
	}

	
	/**
	 * 显示指定序号的Fragment
	 */
	final void showFragment(int index) {
		// 开始Fragment事务
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		hideFragments(transaction);
		// An index outside 0 to 2 only hides every tab before the commit.
		switch (index) {
		case 0:
			if (homeFragment == null) {
				homeFragment = new TrafficInfoFragment();
				transaction.add(R.id.ll_tab_content, homeFragment);
			} else {
				transaction.show(homeFragment);
			}
			break;
		case 1:
			if (secondFragment == null) {
				secondFragment = new SignAdFragment();
				transaction.add(R.id.ll_tab_content, secondFragment);
			} else {
				transaction.show(secondFragment);
			}
			break;
		case 2:
			if (thirdFragment == null) {
				thirdFragment = new HotelListFragment();
				transaction.add(R.id.ll_tab_content, thirdFragment);
			} else {
				transaction.show(thirdFragment);
			}
			break;
		}
		// 提交事务
		transaction.commit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 不恢复旧的Fragment, 由initViews重新添加
		super.onCreate(null);
		setContentView(R.layout.activity_guide);
		// Because no saved state is passed on, all three fragment fields start null here and
		// showFragment(0) adds a fresh TrafficInfoFragment.
		initViews();
		setListeners();
	}
}
