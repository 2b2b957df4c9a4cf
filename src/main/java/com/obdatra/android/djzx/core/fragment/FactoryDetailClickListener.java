/*
 * Opens the manufacturer detail screen for the goods shown in the fragment, passing the factory id
 * that the fragment stored.
 */
package com.obdatra.android.djzx.core.fragment;

import android.content.Intent;
import android.view.View;

import com.obdatra.android.djzx.core.views.FactoryDetailActivity;

/**
 * 点击了厂商名后进入厂商详情页的监听事件
 */
class FactoryDetailClickListener implements View.OnClickListener {

    final GoodsDetailFragment detailFragment;

    FactoryDetailClickListener(GoodsDetailFragment fragment) {
        this.detailFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent startIntent = new Intent(detailFragment.getContext(), FactoryDetailActivity.class);
        // The id goes out as a String extra, unlike goodsId elsewhere, which is sent as an int. It
        // stays 0, giving "0", until a FactoryEvent has arrived and set it.
        startIntent.putExtra("factoryId", "" + detailFragment.factoryId);
        detailFragment.getActivity().startActivity(startIntent);
    }
}
