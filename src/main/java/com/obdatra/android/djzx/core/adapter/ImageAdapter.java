/*
 * Feeds a scrolling image pager from a list of Image entries. Each page is a NetworkImageView that
 * loads the server prefix plus the entry's image path. The constructor copies the entries and
 * records their count. In infinite-loop mode getCount reports Integer.MAX_VALUE and getPosition
 * wraps each pager position back into the list, so paging can go on past the last image. Each
 * bound page gets a new ImageClickListener carrying the wrapped position.
 */
package com.obdatra.android.djzx.core.adapter;

import com.obdatra.android.djzx.core.DJZXApplication;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.autoscrollview.adapter.ClickCallBack;
import com.obdatra.android.djzx.core.autoscrollview.salvage.RecyclingPagerAdapter;
import com.obdatra.android.djzx.core.autoscrollview.utils.ListUtils;
import com.obdatra.android.djzx.core.cache.ImageLoaderHolder;
import com.obdatra.android.djzx.core.entity.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动的图片适配器
 */
public class ImageAdapter extends RecyclingPagerAdapter {

    /**
     * The adapter's own copy, filled in the constructor, so later changes to the caller's list are
     * not seen here.
     */
    List<Image> infoList = new ArrayList<Image>();
    ClickCallBack mClickCallBack;
    private Context context;
    /**
     * The entry count is taken once at construction and used as the wrap divisor in getPosition.
     */
    private int size;
    private boolean isInfiniteLoop;
    // 后台地址
    private String url = DJZXApplication.server("http://203.0.113.10:8080/DJZXS/");
    private ImageLoader mImageLoader;

    public ImageAdapter(Context context, List<Image> infoList,
            ClickCallBack clickCallBack) {
        this.context = context;
        this.infoList.addAll(infoList);
        this.size = ListUtils.getSize(infoList);
        this.mClickCallBack = clickCallBack;
        this.mImageLoader = ImageLoaderHolder.getInstance().getImageLoader();
        // Looping starts off; setInfiniteLoop turns it on and returns this so that calls can be
        // chained.
        isInfiniteLoop = false;
    }

    /**
     * get the real position
     */
    private int getPosition(int position) {
        // For example, with size 3 the pager positions 0, 1, 2, 3, 4 map to 0, 1, 2, 0, 1; with
        // looping off the position is used unchanged.
        return isInfiniteLoop ? position % size : position;
    }

    @Override
    public int getCount() {
        return isInfiniteLoop ? Integer.MAX_VALUE : ListUtils
                .getSize(infoList);
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        IconHolder holder;
        if (view == null) {
            holder = new IconHolder();
            // The image view is the whole page and also the holder's only view.
            view = holder.icon = new NetworkImageView(context);
            view.setTag(holder);
        } else {
            holder = (IconHolder) view.getTag();
        }
        // 复用的页面也要点到它现在显示的图片
        holder.icon.setOnClickListener(new ImageClickListener(this,
                getPosition(position)));
        // The same wrapped index is used for the click listener and the image, so both refer to
        // one entry.
        final Image info = infoList.get((getPosition(position)));
        holder.icon.setDefaultImageResId(R.drawable.img_default);
        holder.icon.setErrorImageResId(R.drawable.img_default);
        holder.icon.setImageUrl(url + info.getImagePath(), mImageLoader);
        // FIT_XY stretches the image to fill the page without keeping its aspect ratio.
        holder.icon.setScaleType(ImageView.ScaleType.FIT_XY);
        return view;
    }

    public boolean isInfiniteLoop() {
        return this.isInfiniteLoop;
    }

    public ImageAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }
}
