/*
 * Tracks a drag by its focus point, the average position of all pointers, and reports how it
 * changes through a MoveGestureListener. ACTION_DOWN saves a copy as prevEvent. The next
 * ACTION_MOVE asks onMoveBegin whether to start. After that, each ACTION_MOVE computes delta from
 * prevEvent to the current event, calls onMove, and moves the baseline forward only when onMove
 * returns true. ACTION_UP or ACTION_CANCEL during a gesture calls onMoveEnd and then reset.
 */
package com.obdatra.android.djzx.core.tools;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class MoveGestureDetector extends BaseGestureDetector {

    /**
     * 对焦点x和y坐标
     */
    private PointF prevFocus;
    private PointF currFocus;

    private PointF tempPoint = new PointF();

    /**
     * 当前事件和上一次事件的焦点之间的距离
     */
    private PointF delta = new PointF();

    private MoveGestureListener listener;

    public MoveGestureDetector(Context context, MoveGestureListener listener) {
        super(context);
        this.listener = listener;
    }

    private PointF computeFocus(MotionEvent ev) {
        float sumX = 0;
        float sumY = 0;

        final int count = ev.getPointerCount();
        for (int idx = 0; idx < count; idx++) {
            sumX += ev.getX(idx);
            sumY += ev.getY(idx);
        }

        // Two pointers at (100,200) and (300,400) give a focus of (200,300).
        return new PointF(sumX / count, sumY / count);
    }

    public float getDeltaX() {
        return delta.x;
    }

    public float getDeltaY() {
        return delta.y;
    }

    @Override
    protected void onInProgress(MotionEvent event) {
        // Masking strips the pointer index bits so multi-touch actions match the plain constants.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_UP:
                //移动事件调用结束
                listener.onMoveEnd(this);
                reset();
                break;
            case MotionEvent.ACTION_MOVE:
                updateState(event);

                // 通知监听器。
                boolean updatePrevious = listener.onMove(this);

                // 监听器处理了移动时，更新上次事件。
                if (updatePrevious) {
                    prevEvent.recycle();
                    prevEvent = MotionEvent.obtain(event);
                }

                break;
            case MotionEvent.ACTION_CANCEL:
                //移动调用结束
                listener.onMoveEnd(this);
                reset();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onStart(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                reset();
                // obtain stores a copy, because the passed-in event may be reused by the system
                // after dispatch.
                prevEvent = MotionEvent.obtain(event);
                // prevEvent is this same event, so the starting delta is zero.
                updateState(event);
                break;
            case MotionEvent.ACTION_MOVE:
                //开始调用移动事件
                inProgress = listener.onMoveBegin(this);
                break;
            default:
                break;
        }

    }

    @Override
    protected void updateState(MotionEvent event) {
        final MotionEvent prev = prevEvent;

        // 计算对焦点。
        prevFocus = computeFocus(prev);
        currFocus = computeFocus(event);

               // 判断指针数量是否改变
               boolean mSkipNextMoveEvent =
                       prev.getPointerCount() != event.getPointerCount();

        // 当指针数量改变时,焦点会突然跳动，从而导致一个大的运动增量(delta)。
               // 防止跳转，我们避免在指针更改时直接使用这些delta。
               delta.x = mSkipNextMoveEvent ? 0 : currFocus.x - prevFocus.x;
               delta.y = mSkipNextMoveEvent ? 0 : currFocus.y - prevFocus.y;
    }
}
