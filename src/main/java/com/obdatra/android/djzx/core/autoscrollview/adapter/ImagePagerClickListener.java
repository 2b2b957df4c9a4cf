/*
 * Click listener bound to one carousel position. A tap forwards that position to the adapter's
 * ClickCallBack.
 */
package com.obdatra.android.djzx.core.autoscrollview.adapter;

import android.view.View;

/**
 * Passes the tapped ad's position to the adapter's callback.
 */
class ImagePagerClickListener implements View.OnClickListener {

    final ImagePagerAdapter adapter;
    final int position;

    ImagePagerClickListener(ImagePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The callback is read through the adapter when the click happens, not copied when the
        // listener is built.
        adapter.clickCallBack.callback(position);
    }
}
