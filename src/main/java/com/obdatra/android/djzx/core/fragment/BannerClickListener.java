/*
 * Holds the EhbInfoFragment that setupBanner passes in, as the ClickCallBack given to each banner
 * ImageAdapter.
 */
package com.obdatra.android.djzx.core.fragment;

import com.obdatra.android.djzx.core.autoscrollview.adapter.ClickCallBack;

class BannerClickListener implements ClickCallBack {
    final EhbInfoFragment fragment;
    BannerClickListener(EhbInfoFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void callback(int position) {

    }
}
