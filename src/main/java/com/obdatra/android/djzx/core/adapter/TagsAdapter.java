/*
 * Feeds an expandable list in which each group header is a tag category and its single child row
 * shows up to twelve checkboxes, one per tag. Checkbox states are read each time the row is bound
 * from the private "Config" shared preferences, keyed by tag text. Clicks go through
 * CheckBoxClickListener back to save or delete, which update those preferences and notify the
 * Handler. Only the four-argument constructor sets up the context, data and preferences that
 * building views needs.
 */
package com.obdatra.android.djzx.core.adapter;

import com.obdatra.android.djzx.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class TagsAdapter extends BaseExpandableListAdapter{
    private Context mContext = null;
    private List<String> parents = null;
    private Map<String, List<String>> child = null;
    private List<String> mNetData;
    /**
     * Checkboxes of the child row most recently bound; rebuilt on every getChildView call.
     */
    private CheckBox[] cb;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Handler mHandler;
    /**
     * Layout ids of the twelve checkboxes in the child layout, in display order; tag i of a group
     * goes to the box with cbId[i].
     */
    private int[] cbId = {R.id.tags_cb1,R.id.tags_cb2,R.id.tags_cb3,R.id.tags_cb4,
            R.id.tags_cb5,R.id.tags_cb6,R.id.tags_cb7,R.id.tags_cb8,R.id.tags_cb9,
            R.id.tags_cb10,R.id.tags_cb11,R.id.tags_cb12};

    public TagsAdapter(){}

    public TagsAdapter(Context context, List<String> parent, Map<String, List<String>> child, Handler handler){
        this.mContext = context;
        this.parents = parent;
        this.child = child;
        this.mHandler = handler;
        this.mSharedPreferences = mContext.getSharedPreferences("Config",
                Context.MODE_PRIVATE);
        // A single editor is kept and reused for every save and delete.
        this.mEditor = mSharedPreferences.edit();
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's whole tag list, not a single tag, because each group has exactly one
        // child row.
        return child.get(parents.get(groupPosition));
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.lv_tags_child,null);
        }

        String parentTag = parents.get(groupPosition);
        // Every checkbox is hidden first so that a recycled row does not keep showing tags from a
        // group it was bound to before.
        cb = new CheckBox[12];
        for(int i=0;i<cb.length;i++){
            cb[i] = (CheckBox)convertView.findViewById(cbId[i]);
            cb[i].setOnClickListener(new CheckBoxClickListener(this));
            cb[i].setVisibility(View.INVISIBLE);
        }
        // Only the first num boxes are filled. For example, a category with five tags shows cb[0]
        // to cb[4] and leaves the other seven hidden. The list may hold at most twelve tags, one
        // per checkbox.
        int num = child.get(parentTag).size();
        Log.i("xyz1",num+"");
        for(int i = 0; i < num; i++){
            cb[i].setText(child.get(parentTag).get(i));
            Log.i("xyz1",child.get(parentTag).get(i));

            // A tag is checked only if its text is stored as true; absent keys, as after delete,
            // default to unchecked.
            boolean checked = mSharedPreferences.getBoolean(child.get(parentTag).get(i).toString(),false);
            Log.i("xyz1",checked+"");
            cb[i].setChecked(checked);
            cb[i].setVisibility(View.VISIBLE);
        }
        for(int i = num; i < cb.length-num; i++){
            cb[i].setText("暂无");
            cb[i].setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has a single child, the checkbox grid.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parents.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return parents.size();
    }

    @Override
    public long getGroupId(int groupPosition) {

        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.lv_tags_parent,null);
        }

        ImageView arrowImage = (ImageView)convertView.findViewById(R.id.iv_tags_arrow);
        // The arrow shows the open icon while expanded and is removed from the layout (GONE) while
        // collapsed.
        if (isExpanded) {
            arrowImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.arrow_open));
            arrowImage.setVisibility(View.VISIBLE);
        } else {
            arrowImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.arrow_close));
            arrowImage.setVisibility(View.GONE);
        }
        TextView tv = ((TextView) convertView.findViewById(R.id.tv_tags_parent));
        tv.setText(parents.get(groupPosition));

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Marks a tag selected by storing true under its text, commits synchronously, then sends
     * message 0 to the handler.
     */
    public void save(String str){
        mEditor.putBoolean(str,true);
        mEditor.commit();
        mHandler.sendEmptyMessage(0);
    }

    /**
     * Removing the key rather than storing false makes later reads fall back to unchecked; message
     * 1 tells the handler of the removal.
     */
    public void delete(String str){
        mEditor.remove(str);
        mEditor.commit();
        mHandler.sendEmptyMessage(1);
    }

}
