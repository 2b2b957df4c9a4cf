/*
 * Shows hotel rows with a name, two prices, a distance and an image, and opens HotelDetailActivity
 * for the tapped row. Inflated rows keep their views in a HotelViewHolder tag. The clickable
 * item_hotel layout gets the adapter as its listener once, and its tag is reset to the current
 * position on every bind so onClick can look up the hotelId. addItems appends into the caller's
 * own list and then refreshes once.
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
import com.obdatra.android.djzx.core.views.HotelDetailActivity;

import java.util.List;
import java.util.Map;

/**
 * 酒店列表展示项适配器
 */
public class HotelAdapter extends BaseAdapter implements View.OnClickListener {

    private Context mContext;
    private List<Map<String, Object>> mList;
    private ImageLoader mImageLoader;
    // 后台地址
    private String url = DJZXApplication.server("http://203.0.113.10:8080/DJZXS/");

    public HotelAdapter(Context mContext, List<Map<String, Object>> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.mImageLoader = ImageLoaderHolder.getInstance().getImageLoader();
    }

    /**
     * Appends in order and then calls notifyDataSetChanged once; an empty list still refreshes.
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
        HotelViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_hotel, null);
            holder = new HotelViewHolder(this);
            holder.tvHotelName = (TextView) convertView
                    .findViewById(R.id.hotel_item_title);
            holder.tvHotelPrice = (TextView) convertView
                    .findViewById(R.id.hotel_person_price);
            holder.tvHotelMiniPrice = (TextView) convertView
                    .findViewById(R.id.hotel_contract_price);
            holder.tvHotelWay = (TextView) convertView
                    .findViewById(R.id.hotel_way);
            holder.nivHotelIcon = (NetworkImageView) convertView
                    .findViewById(R.id.hotel_item_image);
            holder.itemHotel = (LinearLayout) convertView
                    .findViewById(R.id.item_hotel);
            // Attached once at inflation; the position it acts on comes from the tag set on each
            // bind.
            holder.itemHotel.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (HotelViewHolder) convertView.getTag();
        }
        // Each map needs non-null "hotelName", "hotelPrice", "hotelMiniPrice", "hotelWay",
        // "hotelIcon" and "hotelId" values, because toString is called on each of them unchecked.
        holder.tvHotelName
                .setText(mList.get(position).get("hotelName").toString());
        // The value is wrapped as a starting price; for example, 199 displays as "个人价: ￥199 起".
        holder.tvHotelPrice.setText("个人价: ￥"
                + mList.get(position).get("hotelPrice").toString() + " 起");
        // The second price uses the same form; for example, 150 displays as "签约价: ￥150 起".
        holder.tvHotelMiniPrice.setText("签约价: ￥"
                + mList.get(position).get("hotelMiniPrice").toString() + " 起");
        // The distance gets only a unit suffix; for example, 3.2 displays as "3.2km".
        holder.tvHotelWay.setText(mList.get(position).get("hotelWay")
                .toString() + "km");
        // Placeholders are set before the URL, so a reused row does not wait on its new image and
        // still shows something if the load fails.
        holder.nivHotelIcon.setDefaultImageResId(R.drawable.img_default);
        holder.nivHotelIcon.setErrorImageResId(R.drawable.img_default);
        holder.nivHotelIcon.setImageUrl(
                url + mList.get(position).get("hotelIcon").toString(),
                mImageLoader);
        holder.itemHotel.setTag(position);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position of the row this view shows now, even after recycling.
        int position = (Integer) v.getTag();
        Intent i = new Intent(mContext, HotelDetailActivity.class);
        // The detail screen receives the id as a String extra under "hotelId".
        i.putExtra("hotelId", mList.get(position).get("hotelId").toString());
        mContext.startActivity(i);
    }
}
