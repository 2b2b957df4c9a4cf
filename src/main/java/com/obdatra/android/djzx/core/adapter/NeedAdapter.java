/*
 * Lists need posts, where each row map carries a Need object under need and the poster as a User
 * object under user. getView shows the need's title and date and the user's nickname, and loads
 * the user's icon from a server prefix plus the icon path through the shared image loader. The row
 * position is kept in the row layout's tag, so onClick can take the same Need back out of the list
 * and open its detail screen with its needId. addItems appends to the list the adapter was built
 * with and triggers a redraw.
 */
package com.obdatra.android.djzx.core.adapter;

import com.obdatra.android.djzx.core.DJZXApplication;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.cache.ImageLoaderHolder;
import com.obdatra.android.djzx.core.entity.Need;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.views.NeedDetailActivity;

import java.util.List;
import java.util.Map;

public class NeedAdapter extends BaseAdapter implements OnClickListener {
	
	/**
	 * Base prefix from DJZXApplication.server; each user's icon path is appended to it to form the
	 * request URL.
	 */
	private String url = DJZXApplication.server("http://203.0.113.85:8080/DJZXS/");

	private Context mContext;
	private List<Map<String,Object>> mList; 
	
	private ImageLoader mImageLoader;
	
	public NeedAdapter(Context context, List<Map<String,Object>> list) {
		this.mContext = context;
		this.mList = list;
		mImageLoader = ImageLoaderHolder.getInstance().getImageLoader();
	}

	/**
	 * This appends to the same list object that was passed to the constructor, so the caller's
	 * reference sees the new entries too; notifyDataSetChanged then makes the list view call
	 * getCount and getView again.
	 */
	public void addItems(List<Map<String,Object>> list){
		for (Map<String, Object> map : list) {
			mList.add(map);
		}
		this.notifyDataSetChanged();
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
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		LayoutInflater mInflater = LayoutInflater.from(mContext);
		// Child lookups run only when a row is first inflated; a recycled row reuses the
		// ViewHolder stored in its tag.
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.item_need, null);
			vh = new ViewHolder();
			vh.nivNeedUserIcon = (NetworkImageView) convertView.findViewById(R.id.niv_need_user_icon);
			vh.tvNeedTitle = (TextView) convertView.findViewById(R.id.tv_need_title);
			vh.tvNeedDate = (TextView) convertView.findViewById(R.id.tv_need_date);
			vh.tvUserName = (TextView) convertView.findViewById(R.id.tv_user_name);
			vh.itemNeed = (LinearLayout) convertView.findViewById(R.id.item_need);
			vh.itemNeed.setOnClickListener(this);
			convertView.setTag(vh);
		}else{
			vh = (ViewHolder) convertView.getTag();
		}
		// Both casts require the map values to have these types, and a map that holds other
		// objects under need or user fails here with a ClassCastException.
		Need need = (Need)mList.get(position).get("need");
		User user = (User)mList.get(position).get("user");
		vh.tvNeedTitle.setText(need.getNeedTitle());
		vh.tvNeedDate.setText(need.getNeedDate());
		vh.tvUserName.setText(user.getUsersNickname());
		vh.nivNeedUserIcon.setDefaultImageResId(R.drawable.default_image_person);
		vh.nivNeedUserIcon.setErrorImageResId(R.drawable.default_image_person);
		// The person placeholder set above is shown while the icon loads and if the request fails.
		vh.nivNeedUserIcon.setImageUrl(url + user.getUsersIcon(), mImageLoader);
		vh.itemNeed.setTag(position);
		return convertView;
	}

	public final class ViewHolder {
		NetworkImageView nivNeedUserIcon;
		TextView tvNeedTitle;
		TextView tvNeedDate;
		TextView tvUserName;
		LinearLayout itemNeed;
	}

	@Override
	public void onClick(View view) {
		int position = (Integer) view.getTag();
		Intent intent = new Intent(mContext, NeedDetailActivity.class);
		Need need = (Need)mList.get(position).get("need");
		// needId goes into the extra with whatever type getNeedId returns, rather than being
		// turned into a string as the other adapters do.
		intent.putExtra("needId", need.getNeedId());
		mContext.startActivity(intent);
	}
}
