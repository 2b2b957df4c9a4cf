/*
 * Caches the name, date, avatar and content views of one goods comment row for reuse by
 * GoodsCommentAdapter.
 */
package com.obdatra.android.djzx.core.adapter;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

/**
 * 商品评论列表项的各个视图
 */
public final class GoodsCommentViewHolder {
    final GoodsCommentAdapter adapter;
    TextView tvUserName;
    TextView tvCommentGoodsDate;
    NetworkImageView nivUserIcon;
    TextView tvCommentGoodsContent;

    public GoodsCommentViewHolder(GoodsCommentAdapter adapter) {
        this.adapter = adapter;
    }
}
