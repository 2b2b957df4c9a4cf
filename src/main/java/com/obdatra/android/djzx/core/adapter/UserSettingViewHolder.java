/*
 * Caches the title, value, arrow and clickable layout of one settings row, plus the
 * UserSettingAdapter that created it, so rebinding skips view lookups.
 */
package com.obdatra.android.djzx.core.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class UserSettingViewHolder {
    TextView tvSettingTitle;
    TextView tvSettingInfo;
    ImageView ivSettingGoNext;
    LinearLayout itemSetting;

    public UserSettingViewHolder(UserSettingAdapter settingAdapter) {
        adapter = settingAdapter;
    }

    final UserSettingAdapter adapter;
}
