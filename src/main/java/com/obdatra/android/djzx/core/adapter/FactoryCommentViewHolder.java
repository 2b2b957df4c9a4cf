/*
 * Caches the four views of one factory comment row so that FactoryCommentAdapter looks them up
 * only once per inflated row.
 */
package com.obdatra.android.djzx.core.adapter;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

/**
 * 厂家评论列表项的各个视图
 */
public final class FactoryCommentViewHolder {
    final FactoryCommentAdapter adapter;
    TextView tvUserName;
    TextView tvCommentFactoryDate;
    NetworkImageView nivUserIcon;
    TextView tvCommentFactoryContent;

    public FactoryCommentViewHolder(FactoryCommentAdapter adapter) {
        this.adapter = adapter;
    }
}
