/*
 * Feeds a list view with goods rows built from maps, each holding a goodsName, a goodsIcon path
 * and a goodsId. getView inflates or reuses a row, fills in the name, and loads the icon by
 * appending the icon path to a server prefix. It also stores the row's position as the tag of the
 * clickable layout, and onClick reads that tag back to open the detail screen with that row's
 * goodsId. The adapter works on the caller's own list, so addItems appends to it in place and then
 * asks the list view to redraw.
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
import com.obdatra.android.djzx.core.views.GoodsDetailActivity;

import java.util.List;
import java.util.Map;

public class MainGoodsAdapter extends BaseAdapter implements OnClickListener {

	/**
	 * Prefix that each row's goodsIcon path is appended to, taken from DJZXApplication.server with
	 * the given string as its argument.
	 */
	private String url = DJZXApplication.server("http://203.0.113.85:8080/DJZXS/");

	private Context mContext;
	private List<Map<String,Object>> mList;
	
	private ImageLoader mImageLoader;
	
	public MainGoodsAdapter(Context context, List<Map<String,Object>> list) {
		this.mContext = context;
		this.mList = list;
		// Shared image loader from the holder; every row's NetworkImageView fetches its icon
		// through it.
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
		// Only a fresh row is inflated and has its child views looked up; a recycled row carries
		// its ViewHolder in its tag, so the lookups and the click wiring happen once per row view.
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.item_main_goods, null);
			vh = new ViewHolder();
			vh.tvGoodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
			vh.nivGoodsIcon = (NetworkImageView) convertView.findViewById(R.id.niv_goods_icon);
			vh.itemMainGoods = (LinearLayout) convertView.findViewById(R.id.item_main_goods);
			vh.itemMainGoods.setOnClickListener(this);
			convertView.setTag(vh);
		}else{
			vh = (ViewHolder) convertView.getTag();
		}
		vh.tvGoodsName.setText(mList.get(position).get("goodsName").toString());
		// The default and error images are set before the URL, so the placeholder shows while the
		// icon loads and stays if the request fails.
		vh.nivGoodsIcon.setDefaultImageResId(R.drawable.default_image_person);
		vh.nivGoodsIcon.setErrorImageResId(R.drawable.default_image_person);
		vh.nivGoodsIcon.setImageUrl(url + mList.get(position).get("goodsIcon").toString(), mImageLoader);
		// The tag is rewritten on every bind because a recycled row may now show a different
		// position, and onClick relies on this value.
		vh.itemMainGoods.setTag(position);
		return convertView;
	}

	public final class ViewHolder {
		TextView tvGoodsName;
		NetworkImageView nivGoodsIcon;
		LinearLayout itemMainGoods;
	}

	@Override
	public void onClick(View view) {
		// The tag is the Integer position set in getView, and each map must hold a non-null
		// goodsId for the toString below.
		int position = (Integer) view.getTag();
		Intent intent = new Intent(mContext, GoodsDetailActivity.class);
		intent.putExtra("goodsId", mList.get(position).get("goodsId").toString());
		mContext.startActivity(intent);
	}
}
