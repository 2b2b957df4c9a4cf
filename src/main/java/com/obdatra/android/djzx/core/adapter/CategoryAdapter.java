/*
 * Expandable list adapter over a list of group names and a map from each group name to its child
 * labels. Counts and views find children by group name, so every group needs a list in the map, or
 * a NullPointerException follows. getChild returns a value derived from the label, while
 * getChildView shows the raw label. The arrow image is visible only while a group is expanded.
 */
package com.obdatra.android.djzx.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdatra.android.djzx.R;

import java.util.List;
import java.util.Map;

/**
 *
 * Adapter for ExpandableListView
 *
 */
public class CategoryAdapter extends BaseExpandableListAdapter {
    private  List<String> parents = null;
    private  Map<String, List<String>> child = null;
    private Context mContext;

    public CategoryAdapter( Context context, List<String> parents, Map<String, List<String>> child)
    {
        mContext = context;
        this.parents = parents;
        this.child = child;
    }

    //返回指定索引的孩子组的数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String parent = parents.get(groupPosition);
        String childName = child.get(parent).get(childPosition);
        // Example: for group "A", the child "其他" gives "其他A", the child "所有" gives "A", and any
        // other label is returned unchanged.
        if (childName.equals("其他")){
            childName = childName+parent;
        }else if (childName.equals("所有")) {
            childName = parent;
        }
        return childName;
    }

    //返回孩子的位置
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the position inside the group only, so children of different groups can share
        // an id.
        return childPosition;
    }

    //返回孩子显示项
    public View getChildView(int groupPosition, int childPosition,boolean isExpanded,
                             View contentView, ViewGroup viewGroup) {
        View v = contentView;
        // A new view is inflated only when no recycled one is passed in; every child uses the same
        // layout.
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.category_item_child, null);
        }

        String parent = parents.get(groupPosition);
        String childName = child.get(parent).get(childPosition);
        TextView tv = (TextView) v.findViewById(R.id.tvCategoryChild);
        tv.setText(childName);
        return v;
    }

    //返回给定组的孩子人数
    @Override
    public int getChildrenCount(int groupPosition) {
        String parent = parents.get(groupPosition);
        // Throws NullPointerException if the map has no list for this group name.
        return child.get(parent).size();
    }

    //返回指定索引的组
    @Override
    public Object getGroup(int groupPosition) {
        return parents.get(groupPosition);
    }

    //返回组的人数
    @Override
    public int getGroupCount() {
        return parents.size();
    }

    //返回组的id
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    //返回组显示项
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,View contentView, ViewGroup viewGroup) {
        View v = contentView;
        if (v == null){
            LayoutInflater inflater=(LayoutInflater)mContext. getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.category_item_parent, null);
        }
        ImageView iv = (ImageView)v.findViewById(R.id.ivCategoryParentImage);
        if (isExpanded) {//展开
            // getDrawable(int) takes the drawable from the Context's resources; expanded groups
            // show the down arrow.
            iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.down_arrow));
            iv.setVisibility(View.VISIBLE);
        } else {//收缩
            iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.right_arrow));
            // A collapsed group is given the right arrow and then hidden with GONE, so only the
            // down arrow is ever seen.
            iv.setVisibility(View.GONE);
        }

        String parent = parents.get(groupPosition);
        TextView tv = (TextView) v.findViewById(R.id.tvCategoryParent);
        tv.setText(parent);
        return v;
    }

    //如果在基类组和基类的组的子项后，组和组的孩子的ID相同时就返回true
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so child click events reach the list's listener.
        return true;
    }

}
