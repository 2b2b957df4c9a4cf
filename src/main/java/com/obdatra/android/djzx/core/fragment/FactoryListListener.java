/*
 * Turns XListView pull gestures into FactoryService requests using FactoryListFragment's
 * package-visible cursor fields and its stored user.
 */
package com.obdatra.android.djzx.core.fragment;

import com.obdatra.android.djzx.core.component.XListView;

class FactoryListListener implements XListView.IXListViewListener {

    final FactoryListFragment fragment;

    FactoryListListener(FactoryListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        System.out.println("正在刷新");
        // Last id 0 and page 1 restart the list; page 1 makes the reply handler build a new
        // adapter.
        fragment.lastFactoryId = 0;
        fragment.page = 1;
        fragment.factoryService.getFactoryCollectionInfo(fragment.user.getUsersId(), 10, fragment.page, fragment.lastFactoryId);
        fragment.listView.setPullLoadEnable(true);
    }

    @Override
    public void onLoadMore() {
        // Reuses the cursor left by the previous reply, with the same fixed page size of 10.
        fragment.factoryService.getFactoryCollectionInfo(fragment.user.getUsersId(), 10, fragment.page, fragment.lastFactoryId);
        System.out.println("正在读取更多数据");
    }
}
