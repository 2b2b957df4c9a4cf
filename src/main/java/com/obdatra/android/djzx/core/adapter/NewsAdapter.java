/*
 * Lists news entries from maps that hold newsTitle, newsIcon and newsId values. getView reuses or
 * inflates a row, shows the title, and loads the icon by appending the newsIcon path to a server
 * prefix through the shared Volley image loader. The tag of each row layout is set to the row's
 * position, and onClick uses it to look up newsId and open the news detail screen with that id as
 * a string extra. addItems grows the constructor's list in place and refreshes the view.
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
import com.obdatra.android.djzx.core.views.NewsDetailActivity;

import java.util.List;
import java.util.Map;

public class NewsAdapter extends BaseAdapter implements OnClickListener {

	/**
	 * Prefix for icon URLs: for an icon path p, the request goes to this value followed by p.
	 */
	private String url = DJZXApplication.server("http://203.0.113.85:8080/DJZXS/");

	private Context mContext;
	private List<Map<String,Object>> mList; 
	
	private ImageLoader mImageLoader;
	
	public NewsAdapter(Context context, List<Map<String,Object>> list) {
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
		// Inflation and view lookups happen once per row view, and the adapter registers itself as
		// the click handler of every row layout.
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.item_news, null);
			vh = new ViewHolder();
			vh.tvNewsTitle = (TextView) convertView.findViewById(R.id.tv_news_title);
			vh.nivNewsIcon = (NetworkImageView) convertView.findViewById(R.id.niv_news_icon);
			vh.itemNews = (LinearLayout) convertView.findViewById(R.id.item_news);
			vh.itemNews.setOnClickListener(this);
			convertView.setTag(vh);
		}else{
			vh = (ViewHolder) convertView.getTag();
		}
		vh.tvNewsTitle.setText(mList.get(position).get("newsTitle").toString());
		vh.nivNewsIcon.setDefaultImageResId(R.drawable.default_image_person);
		vh.nivNewsIcon.setErrorImageResId(R.drawable.default_image_person);
		// Because of the toString call, every map needs a non-null newsIcon value.
		vh.nivNewsIcon.setImageUrl(url + mList.get(position).get("newsIcon").toString(), mImageLoader);
		vh.itemNews.setTag(position);
		return convertView;
	}

	public final class ViewHolder {
		NetworkImageView nivNewsIcon;
		TextView tvNewsTitle;
		LinearLayout itemNews;
	}

	@Override
	public void onClick(View view) {
		int position = (Integer) view.getTag();
		Intent intent = new Intent(mContext, NewsDetailActivity.class);
		// newsId is converted with toString, so the detail screen receives a String whatever type
		// the map stored.
		intent.putExtra("newsId", mList.get(position).get("newsId").toString());
		mContext.startActivity(intent);
	}
}
