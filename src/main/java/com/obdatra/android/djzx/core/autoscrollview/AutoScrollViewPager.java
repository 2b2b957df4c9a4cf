package com.obdatra.android.djzx.core.autoscrollview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 自动滚动的ViewPager
 * While started, it turns to the next page every interval; with cycle on, the page after the last
 * is the first.
 */
public class AutoScrollViewPager extends ViewPager {

    private long interval = 1500;
    private boolean isCycle = true;
    private boolean isBorderAnimation = true;
    private int slideBorderMode = 0;
    private boolean isAutoScroll = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollTask = new AutoScrollTask(this);

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 翻页间隔, 毫秒
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * 0: a swipe past the first or last page does what ViewPager does (the only mode used).
     */
    public void setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    /**
     * Whether the jump from the last page back to the first is animated.
     */
    public void setBorderAnimation(boolean isBorderAnimation) {
        this.isBorderAnimation = isBorderAnimation;
    }

    public void startAutoScroll() {
        isAutoScroll = true;
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    /**
     * 翻到下一页, 然后排下一次
     */
    void scrollOnce() {
        if (!isAutoScroll) {
            return;
        }
        // The adapter may arrive after startAutoScroll.
        PagerAdapter adapter = getAdapter();
        int totalCount = adapter == null ? 0 : adapter.getCount();
        if (totalCount > 1) {
            int nextItem = getCurrentItem() + 1;
            if (nextItem < totalCount) {
                setCurrentItem(nextItem, true);
            } else if (isCycle) {
                setCurrentItem(0, isBorderAnimation);
            }
        }
        handler.postDelayed(scrollTask, interval);
    }
}
