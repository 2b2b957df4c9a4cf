/*
 * Backs a fixed menu list in which each entry map supplies a drawable resource id under itemLogo
 * and a title under itemTitle. getView decodes the logo resource into a bitmap, sets the title and
 * tags the row layout with its position. onClick maps that position to a screen: positions 0 to 3
 * open the settings, favorite, collection and need activities in that order, and any other
 * position does nothing. Because clicks are routed by position, the caller's list must follow that
 * order.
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
import com.obdatra.android.djzx.core.views.UserCollectionActivity;
import com.obdatra.android.djzx.core.views.UserFavoriteActivity;
import com.obdatra.android.djzx.core.views.UserNeedActivity;
import com.obdatra.android.djzx.core.views.UserSettingActivity;

import java.util.List;
import java.util.Map;

public class MineAdapter extends BaseAdapter implements OnClickListener{

	private Context mContext;
	private List<Map<String,Object>> mList;
	
	public MineAdapter(Context context, List<Map<String,Object>> list) {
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
		// Rows are recycled, so only a fresh row is inflated and wired to this adapter's click
		// handler; a reused row gets its ViewHolder back from its tag.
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
		// itemLogo must be an Integer resource id; the cast and the decode run on every bind,
		// including for recycled rows.
		Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), (Integer) mList.get(position).get("itemLogo"));
		vh.ivMineItemLogo.setImageBitmap(bitmap);
		vh.tvMineItemTitle.setText(mList.get(position).get("itemTitle").toString());
		// The position tag is refreshed on each bind, so a recycled row routes its clicks by the
		// position it shows now.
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
		// For example, position 2 starts UserCollectionActivity, while a position above 3 matches
		// no case and the click is ignored.
		switch(position){
		case 0:
			Intent intent0 = new Intent(mContext, UserSettingActivity.class);
			mContext.startActivity(intent0);
			break;
		case 1:
			Intent intent1 = new Intent(mContext, UserFavoriteActivity.class);
			mContext.startActivity(intent1);
			break;
		case 2:
			Intent intent2 = new Intent(mContext, UserCollectionActivity.class);
			mContext.startActivity(intent2);
			break;
		case 3:
			Intent intent3 = new Intent(mContext, UserNeedActivity.class);
			mContext.startActivity(intent3);
			break;
		}
	}
}
