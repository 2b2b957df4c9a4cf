/*
 * Text-only list adapter for exhibition entries. Each entry is a map with the keys ehbName and
 * ehbId. getView inflates a row once, caches its views in a ViewHolder stored as the row's tag and
 * sets the name. The adapter is the listener for each row's layout. onClick reads the position
 * from the clicked view's tag and opens EhbDetailActivity with both the entry's id and name. The
 * list is held by reference and grown in place by addItems.
 */
package com.obdatra.android.djzx.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.views.EhbDetailActivity;

import java.util.List;
import java.util.Map;

public class EhbAdapter extends BaseAdapter implements View.OnClickListener {

    private Context mContext;

    private List<Map<String, Object>> mList;

    public EhbAdapter(Context context, List<Map<String, Object>> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Appends every map and refreshes the view once at the end.
     */
    public void addItems(List<Map<String, Object>> list) {
        for (Map item : list) {
            mList.add(item);
        }
        notifyDataSetChanged();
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //判断是否缓存
        ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ehb_item, null);
            //实例化viewholder
            holder = new ViewHolder();

            //find view by id
            holder.tvEhbName = (TextView) convertView.findViewById(R.id.tvEhbName);
            holder.ivEhbGoNext = (ImageView) convertView.findViewById(R.id.ivEhbGoNext);
            holder.itemExhibition = (LinearLayout) convertView.findViewById(R.id.itemExhibition);
            //为每个子项设置点击事件
            holder.itemExhibition.setOnClickListener(this);
            //设置tag
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // ehbName must be present and non-null, or toString throws NullPointerException.
        holder.tvEhbName.setText(mList.get(position).get("ehbName").toString());

        holder.tvEhbName.setTag(position);
        holder.ivEhbGoNext.setTag(position);
        // Only itemExhibition has this adapter as its listener, so its tag is the one onClick
        // reads. The tag is reset on every bind because rows are recycled.
        holder.itemExhibition.setTag(position);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        Intent intent = new Intent(mContext, EhbDetailActivity.class);
        intent.putExtra("ehbId",mList.get(position).get("ehbId").toString());
        // The name is sent as well as the id, so the detail screen can show it without another
        // lookup; ehbName and ehbId must both be non-null.
        intent.putExtra("ehbName",mList.get(position).get("ehbName").toString());
        mContext.startActivity(intent);
    }

    //缓存 -- 某个子项控件记录
    private final class ViewHolder {
        ImageView ivEhbGoNext;
        TextView tvEhbName;
        LinearLayout itemExhibition;
    }
}
