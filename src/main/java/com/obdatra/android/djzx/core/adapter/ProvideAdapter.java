/*
 * Shows provide entries as rows without click handling, where each map holds a User under user
 * plus provideContent and provideTime values. getView reuses rows through a ViewHolder and shows
 * the user's name and the content and time text. It also fetches the user's icon from a server
 * prefix joined with the icon path, through the shared image loader. addItems appends to the list
 * shared with the caller and refreshes the list view.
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

public class ProvideAdapter extends BaseAdapter{

	/**
	 * Prefix that user icon paths are appended to, taken from DJZXApplication.server.
	 */
	private String url = DJZXApplication.server("http://203.0.113.85:8080/DJZXS/");

	private Context mContext;
	private List<Map<String,Object>> mList; 
	
	private ImageLoader mImageLoader;
	
	public ProvideAdapter(Context context, List<Map<String,Object>> list) {
		this.mContext = context;
		this.mList = list;
		mImageLoader = ImageLoaderHolder.getInstance().getImageLoader();
	}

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
		// No click listener is attached when the row is built, so these rows are display only.
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.item_provide, null);
			vh = new ViewHolder();
			vh.tvUserName = (TextView) convertView.findViewById(R.id.tv_provide_user_name);
			vh.tvProvideTime = (TextView) convertView.findViewById(R.id.tv_provide_time);
			vh.nivUserIcon = (NetworkImageView) convertView.findViewById(R.id.niv_user_icon);
			vh.tvProvideContent = (TextView) convertView.findViewById(R.id.tv_provide_content);
			convertView.setTag(vh);
		}else{
			vh = (ViewHolder) convertView.getTag();
		}
		// The user value must be a User object, and its name, not its nickname, fills the name
		// field.
		User user = (User) mList.get(position).get("user");
		vh.tvUserName.setText(user.getUsersName());
		vh.nivUserIcon.setDefaultImageResId(R.drawable.default_image_person);
		vh.nivUserIcon.setErrorImageResId(R.drawable.default_image_person);
		vh.nivUserIcon.setImageUrl(url + user.getUsersIcon(), mImageLoader);
		vh.tvProvideContent.setText(mList.get(position).get("provideContent").toString());
		vh.tvProvideTime.setText(mList.get(position).get("provideTime").toString());
		// Every child view gets the current position as its tag on each bind, which replaces the
		// value left over from the row's earlier use.
		vh.tvUserName.setTag(position);
		vh.tvProvideTime.setTag(position);
		vh.nivUserIcon.setTag(position);
		vh.tvProvideContent.setTag(position);
		return convertView;
	}

	public final class ViewHolder {
		TextView tvUserName;
		TextView tvProvideTime;
		NetworkImageView nivUserIcon;
		TextView tvProvideContent;
	}
}
