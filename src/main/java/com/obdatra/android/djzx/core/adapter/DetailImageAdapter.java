/*
 * Image-only list adapter for a detail page. Each item is a map whose imagePath value is added to
 * the base address and loaded through the shared Volley ImageLoader. Rows keep their view in a
 * ViewHolder stored as the row's tag. There is no click handling. The list is the caller's own,
 * kept by reference and grown in place by addItems.
 */
package com.obdatra.android.djzx.core.adapter;

import com.obdatra.android.djzx.core.DJZXApplication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.cache.ImageLoaderHolder;

import java.util.List;
import java.util.Map;

public class DetailImageAdapter extends BaseAdapter {

    private String url = DJZXApplication.server("http://203.0.113.10:8080/app/");
    /*显示图片*/
    private ImageLoader mImageLoader;



    private Context mContext;

    private List<Map<String, Object>> mList;

    public DetailImageAdapter(Context context, List<Map<String, Object>> list) {
        mContext = context;
        mList = list;
        mImageLoader = ImageLoaderHolder.getInstance().getImageLoader();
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
            convertView = inflater.inflate(R.layout.goods_detail_image_item, null);
            //实例化viewholder
            holder = new ViewHolder();

            //find view by id
            holder.nivGoodsDetailImage = (NetworkImageView) convertView.findViewById(R.id.nivGoodsDetailImage);

            //设置tag
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nivGoodsDetailImage.setDefaultImageResId(R.drawable.music);
        holder.nivGoodsDetailImage.setErrorImageResId(R.drawable.music);
        // The address is the base plus imagePath. A missing or null imagePath throws
        // NullPointerException. The music drawable shows while loading and on failure.
        holder.nivGoodsDetailImage.setImageUrl(url+mList.get(position).get("imagePath").toString(), mImageLoader);
        // FIT_XY stretches the image to fill the view in both directions, without keeping its
        // aspect ratio.
        holder.nivGoodsDetailImage.setScaleType(ImageView.ScaleType.FIT_XY);
        holder.nivGoodsDetailImage.setTag(position);
        return convertView;
    }
    //缓存 -- 某个子项控件记录
    private final class ViewHolder {
        NetworkImageView nivGoodsDetailImage;
    }
}
