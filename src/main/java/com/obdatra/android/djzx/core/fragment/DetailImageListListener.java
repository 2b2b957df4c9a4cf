/*
 * Turns XListView pull gestures into GoodsService requests by writing and reading
 * DetailImageListFragment's package-visible cursor fields; results arrive later through the
 * fragment's EventBus handlers.
 */
package com.obdatra.android.djzx.core.fragment;

import com.obdatra.android.djzx.core.component.XListView;

class DetailImageListListener implements XListView.IXListViewListener {
    final DetailImageListFragment fragment;

    DetailImageListListener(DetailImageListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        System.out.println("正在刷新");
        // Page 1 makes the reply handler build a new adapter instead of appending to the old one.
        fragment.page = 1;
        fragment.lastImageId = 0;
        fragment.goodsService.getGoodsDetailImage(fragment.goodsId, fragment.pageSize, fragment.page, fragment.lastImageId);
        fragment.listView.setPullLoadEnable(true);

    }

    @Override
    public void onLoadMore() {
        fragment.goodsService.getGoodsDetailImage(fragment.goodsId, fragment.pageSize, fragment.page, fragment.lastImageId);
        System.out.println("正在读取更多数据");
    }
}
