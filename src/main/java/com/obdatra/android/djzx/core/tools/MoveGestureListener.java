/*
 * Callbacks a MoveGestureDetector makes as a drag begins, moves and ends.
 */
package com.obdatra.android.djzx.core.tools;

public interface MoveGestureListener {

    /**
     * The return value decides whether the detector makes the current event its new baseline.
     */
    public boolean onMove(MoveGestureDetector detector);

    public boolean onMoveBegin(MoveGestureDetector detector);

    public void onMoveEnd(MoveGestureDetector detector);
}
