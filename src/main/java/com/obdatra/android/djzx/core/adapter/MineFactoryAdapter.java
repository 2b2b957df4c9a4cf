/*
 * Shows the menu rows for a factory account from maps that hold an itemLogo drawable id and an
 * itemTitle, reusing the item_mine layout and the same holder fields. getView fills each row and
 * stores its position in the row layout's tag, and onClick reads that tag back. Only position 0
 * leads anywhere, opening the factory settings screen, and a click on any other row falls to the
 * default case and does nothing.
 */
package com.obdatra.android.djzx.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.views.FactorySettingActivity;

import java.util.List;
import java.util.Map;

public class MineFactoryAdapter extends BaseAdapter implements OnClickListener{

	
	private Context mContext;
	private List<Map<String,Object>> mList;
	
	public MineFactoryAdapter(Context context, List<Map<String,Object>> list) {
		this.mContext = context;
		this.mList = list;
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
		// A new row is inflated and its view lookups are kept in a ViewHolder on the row's tag;
		// recycled rows skip both steps.
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.item_mine, null);
			vh = new ViewHolder();
			vh.ivMineItemLogo = (ImageView) convertView.findViewById(R.id.iv_mine_item_logo);
			vh.tvMineItemTitle = (TextView) convertView.findViewById(R.id.tv_mine_item_title);
			vh.ivMineItemGoNext = (ImageView) convertView.findViewById(R.id.iv_mine_item_go_next);
			vh.itemMine = (LinearLayout) convertView.findViewById(R.id.item_mine);
			vh.itemMine.setOnClickListener(this);
			convertView.setTag(vh);
		}else{
			vh = (ViewHolder) convertView.getTag();
		}
		// The itemLogo value is cast to Integer and decoded as a drawable resource on every bind.
		Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), (Integer) mList.get(position).get("itemLogo"));
		vh.ivMineItemLogo.setImageBitmap(bitmap);
		vh.tvMineItemTitle.setText(mList.get(position).get("itemTitle").toString());
		vh.itemMine.setTag(position);
		return convertView;
	}

	public final class ViewHolder {
		ImageView ivMineItemLogo;
		TextView tvMineItemTitle;
		ImageView ivMineItemGoNext;
		LinearLayout itemMine;
	}

	@Override
	public void onClick(View view) {
		int position = (Integer) view.getTag();
		// With three rows, clicking row 0 opens FactorySettingActivity, while rows 1 and 2 reach
		// the default case.
		switch(position){
		case 0:
			Intent intent0 = new Intent(mContext, FactorySettingActivity.class);
			mContext.startActivity(intent0);
			break;
		default:
			break;
		}
	}
}
