/*
 * Makes a ListView tall enough to show every adapter item at once. It measures each item view,
 * adds the dividers between items, and writes the sum into the list's layout height.
 */
package com.obdatra.android.djzx.core.tools;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 调整listview高度
 */
public class ListViewUtils {

	//根据item去调整listview的高度
		public static void setListViewHeightBasedOnChildren(ListView listView) { 
		    ListAdapter listAdapter = listView.getAdapter();  
		    if (listAdapter == null) { 
		        return; 
		    } 
		    int totalHeight = 0; 
		    for (int i = 0; i < listAdapter.getCount(); i++) { //listAdapter.getCount()返回数据项的数目
		        View listItem = listAdapter.getView(i, null, listView); 
		        // A spec of 0 is MeasureSpec UNSPECIFIED, so each item reports its natural height.
		        listItem.measure(0, 0); //计算子项View 的宽高
		        totalHeight += listItem.getMeasuredHeight(); //统计所有子项的总高度 
		    } 

		    ViewGroup.LayoutParams params = listView.getLayoutParams(); 
		    // Three items of height 50 with a 2-pixel divider give 150 + 2 * 2 = 154.
		    params.height = totalHeight 	//listView所需要的高等于各个item的高度加上各个item之间的分割线的高
		            + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		    listView.setLayoutParams(params); 
		}
}
