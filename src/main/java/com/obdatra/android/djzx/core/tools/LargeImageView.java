/*
 * Shows a large image by decoding only the part under a visibleRect window. setInputStream builds
 * a region decoder and records the image size. onMeasure centres the window on the image. Touches
 * go to a MoveGestureDetector whose ImageMoveListener shifts the window, clamps it and
 * invalidates. onDraw then decodes the current window and draws it at the view's origin.
 * visibleRect, imageWidth and imageHeight are shared with that listener inside the package.
 */
package com.obdatra.android.djzx.core.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * 按区域解码显示、可拖动查看的大图View
 */
public class LargeImageView extends View {

    private static final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

    static {
        // RGB_565 takes 2 bytes per pixel instead of 4 for ARGB_8888, which halves the memory of
        // each decoded region but drops alpha.
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    }

    private BitmapRegionDecoder regionDecoder;
    int imageWidth;
    int imageHeight;
    volatile Rect visibleRect = new Rect();
    private MoveGestureDetector gestureDetector;

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector();
    }

    /**
     * Pulls the window back inside the image horizontally while keeping its width equal to the
     * view's. With an image 1000 wide and a view 400 wide, a right edge of 1100 becomes left 600,
     * right 1000.
     */
    final void clampHorizontal() {

        final Rect v = visibleRect;
        final int iWidth = imageWidth;


        // Clamp horizontally
        if (v.right > iWidth) {
            v.right = iWidth;
            v.left = iWidth - getWidth();
        }

        if (v.left < 0) {
            v.left = 0;
            v.right = getWidth();
        }
    }
    
    final void clampVertical() {
        final Rect v = visibleRect;
        final int iHeight = imageHeight;

        // Clamp vertically
        if (v.bottom > iHeight) {
            v.bottom = iHeight;
            v.top = iHeight - getHeight();
        }

        // The top check runs after the bottom check. So when the image is shorter than the view,
        // the window ends up pinned at top 0 with the view's height.
        if (v.top < 0) {
            v.top = 0;
            v.bottom = getHeight();
        }
    }
    
    public void initGestureDetector(){
        gestureDetector = new MoveGestureDetector(getContext(), new ImageMoveListener(this));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (regionDecoder == null) return; // 还没有可解码的图片
        // Decodes visibleRect again on every draw, so each invalidate after a pan produces a new
        // bitmap of the window's size.
        canvas.drawBitmap(regionDecoder.decodeRegion(visibleRect, decodeOptions), 0, 0, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int viewWidth = getMeasuredWidth();
        final int viewHeight = getMeasuredHeight();
        final int iWidth = imageWidth;
        final int iHeight = imageHeight;
        // Centres the window: an image of 2000x1000 in an 800x600 view gives left 600, top 200,
        // right 1400, bottom 800. Before any image is set both sizes are 0, so the window starts
        // at negative coordinates.
        visibleRect.left = iWidth / 2 - viewWidth / 2 ;
        visibleRect.top = iHeight / 2 - viewHeight / 2 ;
        visibleRect.right = viewWidth + visibleRect.left;
        visibleRect.bottom = viewHeight + visibleRect.top;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Every touch is consumed so the view keeps receiving the later events of the gesture.
        return true;
    }

    public void setInputStream(InputStream inputStream) {
        try {
            regionDecoder = BitmapRegionDecoder.newInstance(inputStream, false);

            // 流已被解码器读完, 尺寸取自解码器
            imageWidth = regionDecoder.getWidth();
            imageHeight = regionDecoder.getHeight();

            // requestLayout makes onMeasure run again and re-centre the window on the new image
            // size. invalidate triggers the first decode.
            requestLayout();
            invalidate();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed here both after success and after an IOException, so it cannot
            // be reused after this call.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignore) {
                }
            }
        }
    }
}
