/*
 * Gives gesture detectors a two-phase touch pipeline. onTouchEvent sends each event to onStart
 * until a subclass sets inProgress, then to onInProgress. reset recycles the saved events and ends
 * the gesture, so the next event goes back through onStart.
 */
package com.obdatra.android.djzx.core.tools;

import android.content.Context;
import android.view.MotionEvent;

/**
 * 基本手势识别
 */
public abstract class BaseGestureDetector {

	protected Context context;

    // 记录点击数据
    protected MotionEvent prevEvent;
    protected MotionEvent currEvent;
    
	protected boolean inProgress;

    public BaseGestureDetector(Context context) {
        this.context = context;
    }

    /**
     * 中断操作后重置状态。
     */
    protected void reset() {
        // Recycling returns each copy to MotionEvent's pool. Nulling the field keeps a later reset
        // from recycling the same object twice.
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }
        if (currEvent != null) {
            currEvent.recycle();
            currEvent = null;
        }
        inProgress = false;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (!inProgress) {
            // 开始一个手势时更新
            onStart(event);
        } else {
            // 在手势中更新
            onInProgress(event);
        }

        // Always reports the event as consumed, whichever phase handled it.
        return true;
    }

    /**
     * 手势开始时调用，并用于初始化对象的内部状态。
     *
     * @param event
     */
    protected abstract void onStart(MotionEvent event);

    /**
     * 在事件开始后，在手势动作中调用。并更新事件状态和判定是否结束。
     *
     * @param event
     */
    protected abstract void onInProgress(MotionEvent event);

    /**
     * 根据当前和之前的事件更新缓存的事件和状态。
     *
     * @param event touch event
     */
    protected abstract void updateState(MotionEvent event);
}
