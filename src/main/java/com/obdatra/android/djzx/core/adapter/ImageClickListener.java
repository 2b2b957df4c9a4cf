/*
 * Remembers a list position and, on click, logs it and passes the image id of the ImageAdapter
 * entry at that position to the adapter's click callback.
 */
package com.obdatra.android.djzx.core.adapter;

import android.util.Log;
import android.view.View;

class ImageClickListener implements View.OnClickListener {

    final ImageAdapter adapter;
    final int position;

    ImageClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Log.i("TAG","position " + position);
        adapter.mClickCallBack.callback(adapter.infoList.get(position).getImageId());
    }
}
