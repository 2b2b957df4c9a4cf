/*
 * Runnable that a Handler posts on each interval tick; it advances the pager by one page.
 */
package com.obdatra.android.djzx.core.autoscrollview;

/**
 * Timer step of AutoScrollViewPager.
 */
class AutoScrollTask implements Runnable {

    final AutoScrollViewPager pager;

    AutoScrollTask(AutoScrollViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.scrollOnce();
    }
}
