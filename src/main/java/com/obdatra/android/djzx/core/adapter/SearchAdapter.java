/*
 * Shows search history strings and responds to a tap according to which screen created the
 * adapter, as named by the fromActivity string. getView tags each word view with its position, and
 * onClick uses that tag to read the word back. When the caller is MainActivity, a tap opens the
 * goods screen with the word; when it is GoodsActivity, the word is set as a result with code 1.
 * In both cases, and for any other caller name, the hosting activity then finishes, unless the
 * word ends with the fixed marker text, in which case nothing happens.
 */
package com.obdatra.android.djzx.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.views.GoodsActivity;

import java.util.List;

public class SearchAdapter extends BaseAdapter implements OnClickListener{

	private Context mContext;
	private List<String> mSearchList;
	/**
	 * This caller name is compared in onClick, and it must be exactly MainActivity or
	 * GoodsActivity for a tap to do more than close the screen.
	 */
	private String mFromActivity;

	public SearchAdapter(Context context, List<String> searchList, String fromActivity) {
		this.mContext = context;
		this.mSearchList = searchList;
		this.mFromActivity = fromActivity;
	}

	/**
	 * This clears the list object passed to the constructor, so the caller's list is emptied as
	 * well, and the view then redraws with zero rows.
	 */
	public void clearRecords(){
		mSearchList.clear();
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mSearchList.size();
	}

	@Override
	public Object getItem(int position) {
		return mSearchList.get(position);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		LayoutInflater mInflater = LayoutInflater.from(mContext);
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.item_search_list, null);
			vh = new ViewHolder();
			vh.tvSearchWords = (TextView) convertView.findViewById(R.id.tv_search_words);
			vh.tvSearchWords.setOnClickListener(this);
			convertView.setTag(vh);
		}else{
			vh = (ViewHolder) convertView.getTag();
		}
		String searchWords =  mSearchList.get(position);
		vh.tvSearchWords.setText(searchWords);
		// The tag is refreshed on each bind, so a recycled word view reports its current position
		// to onClick.
		vh.tvSearchWords.setTag(position);
		return convertView;
	}

	public final class ViewHolder {
		TextView tvSearchWords;
	}

	@Override
	public void onClick(View view) {
		int mSearchWordsPosition = (Integer) view.getTag();
		String mSearchWords = mSearchList.get(mSearchWordsPosition);
		// Entries ending with the marker text are ignored: the tap neither navigates nor finishes
		// the activity.
		if(!mSearchWords.endsWith("暂时没有搜索记录")){
			if(mFromActivity.equals("MainActivity")){
				Intent intent = new Intent(mContext, GoodsActivity.class);
				intent.putExtra("searchWords", mSearchList.get(mSearchWordsPosition));
				mContext.startActivity(intent);
			} else if(mFromActivity.equals("GoodsActivity")){
				// The word travels under searchWords with result code 1 and reaches the activity
				// that started this one when finish runs below; the context must be an Activity
				// for these casts.
				Intent mIntent = new Intent();
				mIntent.putExtra("searchWords", mSearchList.get(mSearchWordsPosition));
				((Activity) mContext).setResult(1, mIntent);
			}
			((Activity) mContext).finish();
		}
	}

}
