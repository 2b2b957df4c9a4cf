/*
 * Supplies rows for a list of factory comments. Each row is a map holding a User under "user",
 * plus "commentFactoryContent" and "commentFactoryDate" values. getView inflates
 * fragment_factory_comment only when no recycled row is offered, and caches the row's views in a
 * FactoryCommentViewHolder kept as the row tag. It then binds the name, avatar, content and date
 * on every call. The adapter keeps the caller's list itself, so addItems grows the same list the
 * caller holds.
 */
package com.obdatra.android.djzx.core.adapter;

import com.obdatra.android.djzx.core.DJZXApplication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.cache.ImageLoaderHolder;
import com.obdatra.android.djzx.core.entity.User;

import java.util.List;
import java.util.Map;

/**
 * 显示厂家评论列表展示项适配器
 */
public class FactoryCommentAdapter extends BaseAdapter {

    private Context mContext;
    private List<Map<String, Object>> mList;
    /**
     * Taken once from the ImageLoaderHolder singleton and used for every avatar request in this
     * list.
     */
    private ImageLoader mImageLoader;
    // 后台地址
    private String url = DJZXApplication.server("http://203.0.113.10:8080/DJZXS/");

    public FactoryCommentAdapter(Context mContext,
            List<Map<String, Object>> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.mImageLoader = ImageLoaderHolder.getInstance().getImageLoader();
    }

    /**
     * Appends in order and then calls notifyDataSetChanged once for the whole batch; an empty list
     * still triggers a refresh.
     */
    public void addItems(List<Map<String, Object>> list) {
        for (Map<String, Object> m : list)
            mList.add(m);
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
        // Ids are plain positions, so they shift when rows are inserted ahead of a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        FactoryCommentViewHolder holder;
        // Inflation and view lookup happen only for new rows; a recycled row gets its holder back
        // from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_factory_comment,
                    null);
            holder = new FactoryCommentViewHolder(this);
            holder.tvUserName = (TextView) convertView
                    .findViewById(R.id.comment_user_name);
            holder.tvCommentFactoryDate = (TextView) convertView
                    .findViewById(R.id.comment_factory_date);
            holder.nivUserIcon = (NetworkImageView) convertView
                    .findViewById(R.id.comment_user_icon);
            holder.tvCommentFactoryContent = (TextView) convertView
                    .findViewById(R.id.comment_factory_content);
            convertView.setTag(holder);
        } else {
            holder = (FactoryCommentViewHolder) convertView.getTag();
        }

        // Every map must carry a non-null User and non-null content and date values, because their
        // getters and toString are called without checks.
        User user = (User) mList.get(position).get("user");
        holder.tvUserName.setText(user.getUsersName());
        // Setting the default and error images before the URL gives a recycled row the placeholder
        // while loading or when the load fails.
        holder.nivUserIcon.setDefaultImageResId(R.drawable.img_default);
        holder.nivUserIcon.setErrorImageResId(R.drawable.img_default);
        holder.nivUserIcon.setImageUrl(url + user.getUsersIcon(), mImageLoader);
        holder.tvCommentFactoryContent.setText(mList.get(position)
                .get("commentFactoryContent").toString());
        holder.tvCommentFactoryDate.setText(mList.get(position)
                .get("commentFactoryDate").toString());
        // The tags are rewritten on every bind, so a reused view carries the position it now
        // shows.
        holder.tvUserName.setTag(position);
        holder.tvCommentFactoryDate.setTag(position);
        holder.nivUserIcon.setTag(position);
        holder.tvCommentFactoryContent.setTag(position);
        return convertView;
    }
}
