/*
 * Click callback handed to the ImageAdapter that loadImages builds for the goods image carousel;
 * it keeps the owning fragment for use on a tap.
 */
package com.obdatra.android.djzx.core.fragment;

import com.obdatra.android.djzx.core.autoscrollview.adapter.ClickCallBack;

class GoodsBannerClickListener implements ClickCallBack{

    final GoodsDetailFragment detailFragment;

    GoodsBannerClickListener(GoodsDetailFragment fragment){
        detailFragment = fragment;
    }

    /**
     * 点击了轮播图后的方法
     * 参数 position 可以用来判断点击了哪张图片
     */
    @Override
    public void callback(int position) {
    }
}
