/*
 * Turns XListView pull gestures into GoodsService requests using GoodsListFragment's
 * package-visible cursor fields and its stored user.
 */
package com.obdatra.android.djzx.core.fragment;

import com.obdatra.android.djzx.core.component.XListView;

class GoodsListListener implements XListView.IXListViewListener {
    final GoodsListFragment fragment;
    GoodsListListener(GoodsListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        System.out.println("正在刷新");
        // Last id 0 and page 1 restart the list; page 1 makes the reply handler build a new
        // adapter.
        fragment.lastGoodsId = 0;
        fragment.page = 1;
        fragment.goodsService.getGoodsCollection(fragment.user.getUsersId(), 10, fragment.lastGoodsId, fragment.page);
        fragment.listView.setPullLoadEnable(true);

    }

    @Override
    public void onLoadMore() {

        // Reuses the cursor left by the previous reply, in GoodsService's last-id-then-page order.
        fragment.goodsService.getGoodsCollection(fragment.user.getUsersId(), 10, fragment.lastGoodsId, fragment.page);
        System. out.println("正在读取更多数据");
    }
}
