/*
 * Shows goods rows with a name, price and icon, and opens GoodsDetailActivity for the tapped row.
 * Rows are recycled through GoodsViewHolder tags. The clickable item_goods layout gets the adapter
 * as its listener once and is re-tagged with its position on every bind; onClick reads that tag to
 * find the goodsId. The list is the caller's own: addItems appends to it and clearRecords empties
 * it, and each ends with one refresh.
 */
package com.obdatra.android.djzx.core.adapter;

import com.obdatra.android.djzx.core.DJZXApplication;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.cache.ImageLoaderHolder;
import com.obdatra.android.djzx.core.views.GoodsDetailActivity;

import java.util.List;
import java.util.Map;

/**
 * 显示商品列表展示项适配器
 */
public class GoodsAdapter extends BaseAdapter implements View.OnClickListener {

    private Context mContext;
    private List<Map<String, Object>> mList;
    private ImageLoader mImageLoader;
    // 后台地址
    private String url = DJZXApplication.server("http://203.0.113.10:8080/DJZXS/");

    public GoodsAdapter(Context mContext, List<Map<String, Object>> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.mImageLoader = ImageLoaderHolder.getInstance().getImageLoader();
    }

    /**
     * Adds the whole batch and then refreshes once; an empty batch still refreshes.
     */
    public void addItems(List<Map<String, Object>> list) {
        for (Map<String, Object> m : list)
            mList.add(m);
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list itself, so the caller's reference is emptied too.
     */
    public void clearRecords() {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        GoodsViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_goods, null);
            holder = new GoodsViewHolder(this);
            holder.tvGoodsName = (TextView) convertView
                    .findViewById(R.id.goods_name);
            holder.tvGoodsPrice = (TextView) convertView
                    .findViewById(R.id.goods_price);
            holder.nivGoodsIcon = (NetworkImageView) convertView
                    .findViewById(R.id.goods_icon);
            holder.itemGoods = (LinearLayout) convertView
                    .findViewById(R.id.item_goods);
            // The listener is attached once per inflated row; the position it reports comes from
            // the tag set at each bind.
            holder.itemGoods.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }
        // Each map needs non-null "goodsName", "goodsPrice", "goodsIcon" and "goodsId" values,
        // because toString is called on all of them without checks.
        holder.tvGoodsName.setText(mList.get(position).get("goodsName")
                .toString());
        // The price is shown unformatted after the label; for example, 12.5 displays as "零售价:
        // 12.5".
        holder.tvGoodsPrice.setText("零售价:  "
                + mList.get(position).get("goodsPrice").toString());
        // Placeholders are set before the URL, so a reused row shows the default image until its
        // own icon loads, or if the load fails.
        holder.nivGoodsIcon.setDefaultImageResId(R.drawable.img_default);
        holder.nivGoodsIcon.setErrorImageResId(R.drawable.img_default);
        holder.nivGoodsIcon.setImageUrl(
                url + mList.get(position).get("goodsIcon").toString(),
                mImageLoader);
        holder.itemGoods.setTag(position);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Because the tag is refreshed on every bind, a reused row opens the goods it currently
        // shows.
        int position = (Integer) v.getTag();
        Intent i = new Intent(mContext, GoodsDetailActivity.class);
        // The detail screen gets the id as a String extra under "goodsId".
        i.putExtra("goodsId", mList.get(position).get("goodsId").toString());
        mContext.startActivity(i);
    }
}
