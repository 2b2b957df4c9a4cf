/*
 * Feeds the booking pager a fixed array of page views as an endless loop.
 */
package com.obdatra.android.djzx.core.views;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

public class AutoBookPagerAdapter extends PagerAdapter{

	final AutoBookActivity activity;
	
	public AutoBookPagerAdapter(AutoBookActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(activity.pageViews[position % activity.pageViews.length]);
	}

	/**
	 * Reporting the largest int lets the pager keep scrolling, and every position is mapped back
	 * to a view by modulo.
	 */
	@Override
	public int getCount() {
		//设置成最大，造成无限循环  
		return Integer.MAX_VALUE; 
	}

	/**
	 * Position 5 with 3 views adds and returns view 2, the same object that isViewFromObject later
	 * matches by identity.
	 */
	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(activity.pageViews[position % activity.pageViews.length], 0);  
        return activity.pageViews[position % activity.pageViews.length]; 
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return (view == object);
	}
	
}
