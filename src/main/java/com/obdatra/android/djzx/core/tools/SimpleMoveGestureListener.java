/*
 * Listener meant to be extended. Its defaults let every gesture start and leave the baseline in
 * place on each move, so deltas build up until a subclass overrides onMove.
 */
package com.obdatra.android.djzx.core.tools;

public class SimpleMoveGestureListener implements MoveGestureListener {

    public boolean onMove(MoveGestureDetector detector) {
        return false;
    }

    public boolean onMoveBegin(MoveGestureDetector detector) {
        return true;
    }

    public void onMoveEnd(MoveGestureDetector detector) {
        // Do nothing, overridden implementation may be used
    }

}
