/*
 * Backs the home-page ad carousel with one NetworkImageView per Advertisement. Views come from
 * RecyclingPagerAdapter and may be recycled. Each view's image URL is built from a server prefix
 * plus the ad's image path, and it loads through the shared Volley ImageLoader. A per-position
 * ImagePagerClickListener routes taps to the ClickCallBack held here.
 */
package com.obdatra.android.djzx.core.autoscrollview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.autoscrollview.salvage.RecyclingPagerAdapter;
import com.obdatra.android.djzx.core.autoscrollview.utils.ListUtils;
import com.obdatra.android.djzx.core.cache.ImageLoaderHolder;
import com.obdatra.android.djzx.core.entity.Advertisement;
import com.obdatra.android.djzx.core.DJZXApplication;

import java.util.List;

/**
 * 首页广告轮播适配器
 * One NetworkImageView a page; a tap passes the page's position to the ClickCallBack.
 */
public class ImagePagerAdapter extends RecyclingPagerAdapter {

    private final Context context;
    private final List<Advertisement> adList;
    final ClickCallBack clickCallBack;
    private final ImageLoader imageLoader;
    /**
     * Base URL that each ad's image path is appended to. The value comes from
     * DJZXApplication.server.
     */
    private String url = DJZXApplication.server("http://203.0.113.10:8080/DJZXS/");

    public ImagePagerAdapter(Context context, List<Advertisement> adList,
            ClickCallBack clickCallBack) {
        this.context = context;
        this.adList = adList;
        this.clickCallBack = clickCallBack;
        // The loader is taken once from the shared holder, so every adapter draws on the same
        // image cache.
        this.imageLoader = ImageLoaderHolder.getInstance().getImageLoader();
    }

    @Override
    public int getCount() {
        // A null ad list gives zero pages, and then getView is never asked for a page.
        return ListUtils.getSize(adList);
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        NetworkImageView imageView;
        // New views get their placeholder, error image and FIT_XY scaling only here. A recycled
        // view keeps the settings it was given when it was created.
        if (view == null) {
            imageView = new NetworkImageView(context);
            imageView.setDefaultImageResId(R.drawable.img_default);
            imageView.setErrorImageResId(R.drawable.img_default);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            // The cast holds because scrap views handed back here are ones this adapter made.
            imageView = (NetworkImageView) view;
        }
        // A recycled view gets the listener of its new position.
        imageView.setOnClickListener(new ImagePagerClickListener(this, position));
        // Setting a new URL on a reused view makes it load the image for the new position.
        imageView.setImageUrl(url + adList.get(position).getAdImage(), imageLoader);
        return imageView;
    }
}
