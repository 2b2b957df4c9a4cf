/*
 * Caches the avatar, nickname and phone views of one user row, plus the UserAdapter that created
 * it, so rebinding skips view lookups.
 */
package com.obdatra.android.djzx.core.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

/**
 * ViewHolder for user info item.
 */
public final class UserViewHolder {
    NetworkImageView nivUserIcon;
    TextView tvUserNickname;
    ImageView ivUserPhone;

    public UserViewHolder(UserAdapter userAdapter) {
        adapter = userAdapter;
    }

    final UserAdapter adapter;
}
