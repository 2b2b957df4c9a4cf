/*
 * Binds a list of settings maps to rows with a title, a current value and a forward arrow, and
 * turns row clicks into screens for editing them. Each bind writes the row position into the
 * clickable row layout's tag. onClick reads it back and, for positions 1 to 4, starts the
 * nickname, sex, email or password activity for a result with request codes 4 to 7. Position 0
 * shows no arrow and opens nothing. The context must be an Activity, because results are requested
 * through it.
 */
package com.obdatra.android.djzx.core.adapter;

import com.obdatra.android.djzx.R;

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

import com.obdatra.android.djzx.core.tools.StringValidator;
import com.obdatra.android.djzx.core.views.SettingEmailActivity;
import com.obdatra.android.djzx.core.views.SettingPasswordActivity;
import com.obdatra.android.djzx.core.views.UserSettingNicknameActivity;
import com.obdatra.android.djzx.core.views.UserSettingSexActivity;

import java.util.List;
import java.util.Map;

public class UserSettingAdapter extends BaseAdapter implements View.OnClickListener{
    private Context mContext;
    private List<Map<String, Object>> mList;

    public UserSettingAdapter(Context context, List<Map<String, Object>>
            list) {
        this.mContext = context;
        this.mList = list;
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
        UserSettingViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Views and the click listener are set up only when a row is inflated; recycled rows bring
        // their holder in the view's tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_user_setting, null);
            holder = new UserSettingViewHolder(this);
            holder.tvSettingTitle = (TextView) (convertView.
                    findViewById(R.id.tv_setting_title));
            holder.tvSettingInfo = (TextView) (convertView.
                    findViewById(R.id.tv_setting_info));
            holder.ivSettingGoNext = (ImageView) (convertView.
                    findViewById(R.id.iv_arrow_setting));
            holder.itemSetting = (LinearLayout) convertView.findViewById(R.id.item_setting);

            holder.itemSetting.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (UserSettingViewHolder) convertView.getTag();
        }
        holder.ivSettingGoNext.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

        holder.tvSettingTitle.setText(mList.get(position).get("settingTitle").
                toString());
        // When StringValidator rejects the "settingInfo" text, a fixed placeholder is shown
        // instead of the raw value.
        if(!StringValidator.isValid(mList.get(position).get("settingInfo").toString())){
            holder.tvSettingInfo.setText("还未设置");
        }else {
            holder.tvSettingInfo.setText(mList.get(position).get("settingInfo").
                    toString());
        }

        // Rewritten on each bind so that a recycled row reports its current position.
        holder.itemSetting.setTag(position);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        int position = (int)v.getTag();

        // Positions outside 1 to 4 fall through the switch and do nothing. The request code is the
        // position plus three: for example, tapping position 2 starts UserSettingSexActivity with
        // code 5, which reaches the Activity's onActivityResult.
        switch (position) {
            case 1:
                Intent intent0 = new Intent(mContext, UserSettingNicknameActivity.class);
                ((Activity)mContext).startActivityForResult(intent0, 4);
               break;
            case 2:
                Intent intent1 = new Intent(mContext, UserSettingSexActivity.class);
               ((Activity)mContext).startActivityForResult(intent1,5);
                break;
            case 3:
                Intent intent2 = new Intent(mContext, SettingEmailActivity.class);
               ((Activity)mContext).startActivityForResult(intent2, 6);
                break;
            case 4:
                Intent intent3 = new Intent(mContext, SettingPasswordActivity.class);
                ((Activity)mContext).startActivityForResult(intent3, 7);

                break;
        }
    }
}
