/*
 * Lists the factory-center settings and opens the matching edit screen when a row is tapped.
 * getView binds a title and the current value from each map, and shows 还未设置 when
 * StringValidator.isValid rejects the value. It also hides the arrow on row 0. The adapter itself
 * listens for clicks on every row. onClick reads the position stored in the row's tag and starts a
 * settings activity for result, so the Context passed in must be an Activity that handles those
 * request codes.
 */
package com.obdatra.android.djzx.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.tools.StringValidator;
import com.obdatra.android.djzx.core.views.SettingAddressActivity;
import com.obdatra.android.djzx.core.views.SettingEmailActivity;
import com.obdatra.android.djzx.core.views.SettingFactoryNameActivity;
import com.obdatra.android.djzx.core.views.SettingPasswordActivity;
import com.obdatra.android.djzx.core.views.SettingPhoneActivity;

import java.util.List;
import java.util.Map;

/**
 * 厂家中心设置的每个列表项
 */
public class FactorySettingAdapter extends BaseAdapter implements View.OnClickListener {

    private Context mContext;
    /**
     * The caller's list is kept as is and is not copied; no method here changes it.
     */
    private List<Map<String, Object>> mList;

    public FactorySettingAdapter(Context mContext,
            List<Map<String, Object>> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        FactorySettingViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_factory_setting,
                    null);
            holder = new FactorySettingViewHolder(this);
            holder.tvSettingTitle = (TextView) convertView
                    .findViewById(R.id.setting_title);
            holder.tvSettingInfo = (TextView) convertView
                    .findViewById(R.id.setting_info);
            holder.ivSettingGoNext = (ImageView) convertView
                    .findViewById(R.id.setting_go_next);
            holder.itemSetting = (LinearLayout) convertView
                    .findViewById(R.id.item_setting);
            // The listener is registered only once, when the row is inflated, so a reused row
            // keeps it and relies on the tag set at each bind for its current position.
            holder.itemSetting.setOnClickListener(this);

            convertView.setTag(holder);
        } else {
            holder = (FactorySettingViewHolder) convertView.getTag();
        }
        // 第一项不显示下一步图标
        holder.ivSettingGoNext.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // The "settingTitle" and "settingInfo" values must be non-null, since toString is called
        // on both before any check.
        holder.tvSettingTitle.setText(mList.get(position).get("settingTitle")
                .toString());
        // For example, a value that isValid rejects shows 还未设置 in place of the stored text; any
        // other value is shown unchanged.
        if (!StringValidator.isValid(mList.get(position).get("settingInfo")
                .toString())) {
            holder.tvSettingInfo.setText("还未设置");
        } else
            holder.tvSettingInfo.setText(mList.get(position).get("settingInfo")
                    .toString());
        // Reset on every bind so that onClick sees the position this recycled row now shows.
        holder.itemSetting.setTag(position);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        Intent i;
        // The tag is the Integer row position set in getView.
        int index = (Integer) v.getTag();
        // Rows map to screens and request codes as follows: 1 name gives 4, 2 email gives 6, 3
        // phone gives 5, 4 address gives 8, 5 password gives 7. Row 0 and any higher index start
        // nothing. The hosting Activity must use these numbers to pick up each result.
        switch (index) {
        case 1:
            i = new Intent(mContext, SettingFactoryNameActivity.class);
            ((Activity) mContext)
                    .startActivityForResult(i, 4);
            break;
        case 2:
            i = new Intent(mContext, SettingEmailActivity.class);
            ((Activity) mContext)
                    .startActivityForResult(i, 6);
            break;
        case 3:
            i = new Intent(mContext, SettingPhoneActivity.class);
            ((Activity) mContext)
                    .startActivityForResult(i, 5);
            break;
        case 4:
            i = new Intent(mContext, SettingAddressActivity.class);
            ((Activity) mContext)
                    .startActivityForResult(i, 8);
            break;
        case 5:
            i = new Intent(mContext, SettingPasswordActivity.class);
            ((Activity)mContext).startActivityForResult(i, 7);
        default:
            break;
        }
    }
}
