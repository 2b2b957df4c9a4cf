/*
 * Caches the name, price, icon and clickable layout of one goods row, so GoodsAdapter looks them
 * up once per inflated row.
 */
package com.obdatra.android.djzx.core.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

/**
 * 商品列表项的各个视图
 */
public final class GoodsViewHolder {
    final GoodsAdapter adapter;
    TextView tvGoodsName;
    TextView tvGoodsPrice;
    NetworkImageView nivGoodsIcon;
    LinearLayout itemGoods;

    public GoodsViewHolder(GoodsAdapter adapter) {
        this.adapter = adapter;
    }
}
