/*
 * Supplies rows for the comments on one goods item. Each row is a map with a User under "user" and
 * "commentGoodsConnent" and "commentGoodsDate" values. getView inflates fragment_goods_comment
 * only for new rows, keeps the looked-up views in a GoodsCommentViewHolder as the row tag, and
 * rebinds the name, avatar, content and date on each call. The adapter keeps the caller's list,
 * and addItems appends to that same list before one refresh.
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
 * 单个商品评论列表展示项的适配器
 */
public class GoodsCommentAdapter extends BaseAdapter {

    private Context mContext;
    private List<Map<String, Object>> mList;
    private ImageLoader mImageLoader;
    // 后台地址
    private String url = DJZXApplication.server("http://203.0.113.10:8080/DJZXS/");

    public GoodsCommentAdapter(Context mContext, List<Map<String, Object>> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.mImageLoader = ImageLoaderHolder.getInstance().getImageLoader();
    }

    /**
     * Appends the batch in order and refreshes once, even when the batch is empty.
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        GoodsCommentViewHolder holder;
        // A fresh row is inflated only when the list has no recycled view to hand back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_goods_comment,
                    null);
            holder = new GoodsCommentViewHolder(this);
            holder.tvUserName = (TextView) convertView
                    .findViewById(R.id.comment_user_name);
            holder.tvCommentGoodsDate = (TextView) convertView
                    .findViewById(R.id.comment_goods_date);
            holder.nivUserIcon = (NetworkImageView) convertView
                    .findViewById(R.id.comment_user_icon);
            holder.tvCommentGoodsContent = (TextView) convertView
                    .findViewById(R.id.comment_goods_content);
            convertView.setTag(holder);
        } else {
            holder = (GoodsCommentViewHolder) convertView.getTag();
        }

        // Every map must hold a non-null User and non-null content and date values; none of them
        // is checked before use.
        User user = (User) mList.get(position).get("user");
        holder.tvUserName.setText(user.getUsersName());
        // The default and error images are set before the URL, so a reused row shows the
        // placeholder rather than waiting on the new avatar.
        holder.nivUserIcon.setDefaultImageResId(R.drawable.img_default);
        holder.nivUserIcon.setErrorImageResId(R.drawable.img_default);
        holder.nivUserIcon.setImageUrl(url + user.getUsersIcon(), mImageLoader);
        // The content is read under the key "commentGoodsConnent", exactly as spelled here.
        holder.tvCommentGoodsContent.setText(mList.get(position)
                .get("commentGoodsConnent").toString());
        holder.tvCommentGoodsDate.setText(mList.get(position)
                .get("commentGoodsDate").toString());
        // Retagged on every bind so a recycled view reflects the position it now holds.
        holder.tvUserName.setTag(position);
        holder.tvCommentGoodsDate.setTag(position);
        holder.nivUserIcon.setTag(position);
        holder.tvCommentGoodsContent.setTag(position);
        return convertView;
    }
}
