/*
 * Turns XListView pull gestures into ExhibitionService requests using DynamicListFragment's
 * package-visible cursor fields.
 */
package com.obdatra.android.djzx.core.fragment;

import com.obdatra.android.djzx.core.component.XListView;

class DynamicListListener implements XListView.IXListViewListener {

    final DynamicListFragment fragment;

    DynamicListListener(DynamicListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        System.out.println("正在刷新");
        // Page 1 makes the reply handler build a new adapter, and last id 0 restarts from the top.
        fragment.page = 1;
        fragment.lastDynamicId = 0;
        fragment.exhibitionService.getDynamicInfo(fragment.pageSize, fragment.lastDynamicId, fragment.page);
        fragment.listView.setPullLoadEnable(true);
    }

    @Override
    public void onLoadMore() {

        // Sends the page and last id left by the previous reply, so that reply must already have
        // been handled.
        fragment.exhibitionService.getDynamicInfo(fragment.pageSize, fragment.lastDynamicId, fragment.page);
        System.out.println("正在读取更多数据");
    }
}
