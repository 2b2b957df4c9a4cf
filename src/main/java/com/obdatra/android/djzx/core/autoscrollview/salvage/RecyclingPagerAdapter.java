package com.obdatra.android.djzx.core.autoscrollview.salvage;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * PagerAdapter that hands the views of destroyed pages back to getView for reuse.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    // 被移除的页面, 供下次 getView 复用
    private final List<View> scrapViews = new ArrayList<View>();

    /**
     * convertView is a view of a removed page, or null when none is free.
     */
    public abstract View getView(int position, View convertView, ViewGroup container);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View convertView = scrapViews.isEmpty() ? null : scrapViews.remove(scrapViews.size() - 1);
        View view = getView(position, convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        scrapViews.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
