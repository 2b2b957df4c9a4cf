/*
 * List adapter for activity entries. Each entry is a map with the keys activitysName,
 * activitysTime, activitysIcon and activitysId. getView inflates a row once, keeps its child views
 * in a ViewHolder stored as the row's tag, fills in the text and loads the icon through the shared
 * Volley ImageLoader. The adapter is also the click listener of every row: getView writes the row
 * position into the clicked layout's tag, and onClick reads it back to open
 * ActivitysDetailActivity with that entry's id. The list is the caller's own list, kept by
 * reference and changed in place by addItems and clearRecords.
 */
package com.obdatra.android.djzx.core.adapter;

import com.obdatra.android.djzx.core.DJZXApplication;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.cache.ImageLoaderHolder;
import com.obdatra.android.djzx.core.views.ActivitysDetailActivity;

import java.util.List;
import java.util.Map;

public class ActivitysAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Base for the icon addresses; server() lets a system property replace the host.
     */
    private String url = DJZXApplication.server("http://203.0.113.10:8080/app/");
    /*显示图片*/
    private ImageLoader mImageLoader;

    private Context mContext;

    private List<Map<String, Object>> mList;

    public ActivitysAdapter(Context context, List<Map<String, Object>> list) {
        mContext = context;
        mList = list;
        mImageLoader = ImageLoaderHolder.getInstance().getImageLoader();
    }

    /**
     * Appends every map, then refreshes the view once rather than once per item.
     */
    public void addItems(List<Map<String, Object>> list) {
        for (Map item : list) {
            mList.add(item);
        }
        notifyDataSetChanged();
    }

    public void clearRecords() {
        // Because the list is shared, this also empties the caller's list.
        mList.clear();
        notifyDataSetChanged();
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
        // The position serves as the id, so an entry's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //判断是否缓存
        ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activitys_item, null);
            //实例化viewholder
            holder = new ViewHolder();

            //find view by id
            holder.tvActivitysName = (TextView) convertView.findViewById(R.id.tvActivitysName);
            holder.tvActivitysTime = (TextView) convertView.findViewById(R.id.tvActivitysTime);
            holder.nivActivitysIcon = (NetworkImageView) convertView.findViewById(R.id.nivActivitysIcon);
            holder.ivActivitysGoNext = (ImageView) convertView.findViewById(R.id.ivActivitysGoNext);
            holder.itemActivitys = (LinearLayout) convertView.findViewById(R.id.itemActivitys);
            //为每个子项设置点击事件
            holder.itemActivitys.setOnClickListener(this);
            //设置tag
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each key read here must be present with a non-null value, or toString throws
        // NullPointerException.
        holder.tvActivitysName.setText(mList.get(position).get("activitysName").toString());
        holder.nivActivitysIcon.setDefaultImageResId(R.drawable.music);
        holder.nivActivitysIcon.setErrorImageResId(R.drawable.music);
        holder.tvActivitysTime.setText(mList.get(position).get("activitysTime").toString());
        // The address is the base plus the stored icon path; for example, "img/a.png" is appended
        // directly after "/app/". The music drawable set just above shows while loading and on
        // failure.
        holder.nivActivitysIcon.setImageUrl(url+mList.get(position).get("activitysIcon").toString(), mImageLoader);

        // The tag is reset on every bind because a recycled row can move to a new position, and
        // onClick depends on this tag to find the entry.
        holder.itemActivitys.setTag(position);
        return convertView;
    }

        @Override
        public void onClick(View v) {
            // The tag holds an Integer boxed from the position written in getView.
            int position = (Integer) v.getTag();
            Intent intent = new Intent(mContext, ActivitysDetailActivity.class);
            intent.putExtra("activitysId",mList.get(position).get("activitysId").toString());
            mContext.startActivity(intent);
        }

    //缓存 -- 某个子项控件记录
    private final class ViewHolder {
        NetworkImageView nivActivitysIcon;
        TextView tvActivitysName;
        TextView tvActivitysTime;
        ImageView ivActivitysGoNext;
        LinearLayout itemActivitys;
    }
}
