/*
 * Caches the name, both prices, distance, image and clickable layout of one hotel row, so
 * HotelAdapter finds them once per inflated row.
 */
package com.obdatra.android.djzx.core.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

public final class HotelViewHolder {
    final HotelAdapter adapter;
    TextView tvHotelName;
    TextView tvHotelPrice;
    TextView tvHotelMiniPrice;
    TextView tvHotelWay;
    NetworkImageView nivHotelIcon;
    LinearLayout itemHotel;

    public HotelViewHolder(HotelAdapter adapter) {
        this.adapter = adapter;
    }
}
