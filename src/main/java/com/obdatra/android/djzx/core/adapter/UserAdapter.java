/*
 * Binds a list of user maps to rows that show an avatar loaded over the network, a nickname and a
 * phone icon. Rows are recycled through UserViewHolder. Each bind stores the row position in the
 * views' tags, so the adapter's own onClick, attached to the phone icon, can find the user and
 * start a call to the number in "usersPhone". Each map needs "usersNickname", "usersIcon" and
 * "usersPhone" entries.
 */
package com.obdatra.android.djzx.core.adapter;

import com.obdatra.android.djzx.core.DJZXApplication;

import com.obdatra.android.djzx.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.obdatra.android.djzx.core.cache.ImageLoaderHolder;

import java.util.List;
import java.util.Map;

public class UserAdapter extends BaseAdapter implements View.OnClickListener{
    private Context mContext;
    private List<Map<String, Object>> mList;
    /**
     * Base path to which each user's "usersIcon" value is appended to build the avatar URL.
     */
    private String url = DJZXApplication.server("http://203.0.113.1:8080/app/");
    private ImageLoader mImageLoader;

    public UserAdapter(Context mContext, List<Map<String, Object>>
            mList) {
        this.mContext = mContext;
        this.mList = mList;
        // Shared Volley image loader from ImageLoaderHolder, used for every avatar request.
        mImageLoader = ImageLoaderHolder.getInstance().getImageLoader();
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
        UserViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (convertView == null) {
            // Views are looked up and the call listener attached only when a row is inflated;
            // recycled rows reuse the holder kept in the view's tag.
            convertView = inflater.inflate(R.layout.item_user, null);
            holder = new UserViewHolder(this);
            holder.nivUserIcon = (NetworkImageView) convertView.
                    findViewById(R.id.niv_user_icon);
            holder.tvUserNickname = (TextView) convertView.
                    findViewById(R.id.tv_user_nickname);
            holder.ivUserPhone = (ImageView) convertView.
                    findViewById(R.id.iv_user_phone);

            holder.ivUserPhone.setOnClickListener(this);

            holder.nivUserIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            convertView.setTag(holder);
        } else {
            holder = (UserViewHolder) convertView.getTag();
        }

        holder.tvUserNickname.
                setText(mList.get(position).get("usersNickname").toString());
        // The account icon is shown while the avatar loads and when loading fails.
        holder.nivUserIcon.setDefaultImageResId(R.mipmap.account);
        holder.nivUserIcon.setErrorImageResId(R.mipmap.account);
        holder.nivUserIcon.setImageUrl(url + mList.get(position).
                get("usersIcon").toString(), mImageLoader);

        // Tags are reset on every bind because a recycled row may now show a different position.
        // For example, a row first built for position 2 and reused for position 9 then carries 9.
        holder.nivUserIcon.setTag(position);
        holder.tvUserNickname.setTag(position);
        holder.ivUserPhone.setTag(position);

        return convertView;
    }

    @Override
    public void onClick(View view) {
        // The phone icon carries its list position as tag; dial that user's number
        int position = (int) view.getTag();
        System.out.println(mList.get(position).get("usersPhone").toString());
        // ACTION_CALL dials directly, which Android allows only when the CALL_PHONE permission is
        // granted.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+
                mList.get(position).get("usersPhone").toString()));
        mContext.startActivity(intent);
    }
}
