/*
 * Receives the position of the carousel page that was tapped.
 */
package com.obdatra.android.djzx.core.autoscrollview.adapter;

/**
 * 轮播图的点击回调
 */
public interface ClickCallBack {
    void callback(int position);
}
