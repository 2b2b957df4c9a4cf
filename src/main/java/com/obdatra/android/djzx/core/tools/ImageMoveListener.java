/*
 * Pans a LargeImageView by each move delta. It shifts only along an axis where the image is larger
 * than the view, then clamps that axis and redraws after each shift.
 */
package com.obdatra.android.djzx.core.tools;

class ImageMoveListener extends SimpleMoveGestureListener {
    final LargeImageView view;

    ImageMoveListener(LargeImageView view) {
        this.view = view;
    }

    @Override
    public boolean onMove(MoveGestureDetector detector) {
        // The cast truncates toward zero, so a 2.8-pixel delta pans 2 pixels. The offsets below
        // are negated so the content follows the finger: a rightward drag of 10 moves the window
        // 10 to the left.
        int dx = (int) detector.getDeltaX();
        int dy = (int) detector.getDeltaY();
        
        if (view.imageWidth > view.getWidth()) {
            view.visibleRect.offset(-dx, 0);
            view.clampHorizontal();
            view.invalidate();
        }
        if (view.imageHeight > view.getHeight()){
            view.visibleRect.offset(0, -dy);
            view.clampVertical();
            view.invalidate();
        }

        // Returning true tells the detector to take this event as its new baseline, so the next
        // delta is measured from here.
        return true;
    }
}
