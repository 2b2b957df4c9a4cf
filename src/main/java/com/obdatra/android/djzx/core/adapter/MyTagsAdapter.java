/*
 * Adapts a list of strings to a grid, showing each one in a single TextView row. It holds the list
 * it was given, so getCount and getView read that list's current contents on every call.
 */
package com.obdatra.android.djzx.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 我的标签 GridView 适配器
 * Keeps the caller's list, so refilling it and calling notifyDataSetChanged shows the new tags.
 */
public class MyTagsAdapter extends BaseAdapter {

	private Context mContext;
	private List<String> mTagList;

	public MyTagsAdapter(Context context, List<String> tagList) {
		this.mContext = context;
		this.mTagList = tagList;
	}

	@Override
	public int getCount() {
		return mTagList.size();
	}

	@Override
	public Object getItem(int position) {
		return mTagList.get(position);
	}

	@Override
	public long getItemId(int id) {
		// The id is just the position, so ids are not stable across changes to the list.
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The simple_list_item_1 layout's root is a TextView, which is why the cast below
			// holds for both new and reused views.
			convertView = LayoutInflater.from(mContext).inflate(
					android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(mTagList.get(position));
		return convertView;
	}

}
