/*
 * Caches the title, value, arrow and clickable layout of one settings row, so
 * FactorySettingAdapter finds them only once per inflated row.
 */
package com.obdatra.android.djzx.core.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 厂家设置列表项的各个视图
 */
public final class FactorySettingViewHolder {
    final FactorySettingAdapter adapter;
    TextView tvSettingTitle;
    TextView tvSettingInfo;
    ImageView ivSettingGoNext;
    LinearLayout itemSetting;

    public FactorySettingViewHolder(FactorySettingAdapter adapter) {
        this.adapter = adapter;
    }
}
