/*
 * Draws one dot per page of an attached ViewPager and tracks that pager through its page-change
 * callbacks. onPageScrolled and onPageSelected store the current page, the scroll offset and the
 * snap page, then invalidate. onDraw lays the dots along the long axis (width when horizontal,
 * height when vertical) three radii apart. It then paints the filled current dot at either the
 * snap page or the fractional scroll position. onMeasure sizes the view from the page count and
 * the radius unless the parent fixes the size.
 */
package com.obdatra.android.djzx.core.autoscrollview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 圆点页面指示器
 * One dot a page of the ViewPager; the current page's dot is filled in another colour.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint pageFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private ViewPager viewPager;
    private int currentPage;
    private int snapPage;
    private float pageOffset;
    private int orientation = LinearLayout.HORIZONTAL;
    private boolean snap;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in dp. With density 2, the radius is 6 px and the stroke is 2 px.
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        pageFillPaint.setStyle(Paint.Style.FILL);
        pageFillPaint.setColor(0x66FFFFFF);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xFFDDDDDD);
        strokePaint.setStrokeWidth(density);
        currentFillPaint.setStyle(Paint.Style.FILL);
        currentFillPaint.setColor(0xFFFFFFFF);
    }

    /**
     * Follows the pager's page changes; a later call replaces the previous pager.
     */
    public void setViewPager(ViewPager view) {
        // Detach from the old pager first, or it would keep moving this indicator too.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        // The pager must not be null, since it is dereferenced right away.
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        snapPage = currentPage;
        pageOffset = 0;
        // The page count can differ with the new pager, so the size is measured again along with
        // the redraw.
        requestLayout();
        invalidate();
    }

    /**
     * LinearLayout.HORIZONTAL (0) or LinearLayout.VERTICAL (1).
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    /**
     * true: the filled dot jumps when a page is selected; false: it follows the scroll.
     */
    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    /**
     * Returns 0 when there is no pager or no adapter, so onDraw paints nothing in those cases.
     */
    private int getPageCount() {
        if (viewPager == null) {
            return 0;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        int longSize, longPaddingBefore, longPaddingAfter, shortPaddingBefore;
        if (orientation == LinearLayout.HORIZONTAL) {
            longSize = getWidth();
            longPaddingBefore = getPaddingLeft();
            longPaddingAfter = getPaddingRight();
            shortPaddingBefore = getPaddingTop();
        } else {
            longSize = getHeight();
            longPaddingBefore = getPaddingTop();
            longPaddingAfter = getPaddingBottom();
            shortPaddingBefore = getPaddingLeft();
        }
        // 圆点间距为三个半径, 整体居中
        float threeRadius = radius * 3;
        // The dots' centres sit one radius inside the leading padding on the short axis.
        float shortOffset = shortPaddingBefore + radius;
        // Trace: width 200, no padding, radius 6, count 4. That gives 0 + 6 + 100 - 36 = 70, so
        // the dots fall at 70, 88, 106 and 124.
        float longOffset = longPaddingBefore + radius
                + ((longSize - longPaddingBefore - longPaddingAfter) / 2.0f)
                - ((count * threeRadius) / 2.0f);

        // The fill is shrunk by half the stroke width so the stroke, which is centred on that
        // radius, ends at the full radius. With radius 6 and stroke 2, that is a fill radius of 5
        // and a stroke spanning 4 to 6.
        float pageFillRadius = radius - strokePaint.getStrokeWidth() / 2.0f;
        for (int i = 0; i < count; i++) {
            float dLong = longOffset + i * threeRadius;
            drawCircle(canvas, dLong, shortOffset, pageFillRadius, pageFillPaint);
            drawCircle(canvas, dLong, shortOffset, pageFillRadius, strokePaint);
        }
        // When not snapping, the position is fractional. Page 1 with offset 0.5 gives 1.5, which
        // draws the filled dot at 70 + 1.5 × 18 = 97 in the trace above.
        float position = snap ? snapPage : currentPage + pageOffset;
        // The current dot uses the full radius and is drawn last, so it covers the stroke of the
        // dot beneath it.
        drawCircle(canvas, longOffset + position * threeRadius, shortOffset, radius, currentFillPaint);
    }

    /**
     * Swaps the coordinates for vertical orientation, so callers always work in long-axis and
     * short-axis terms.
     */
    private void drawCircle(Canvas canvas, float longPos, float shortPos, float r, Paint paint) {
        if (orientation == LinearLayout.HORIZONTAL) {
            canvas.drawCircle(longPos, shortPos, r, paint);
        } else {
            canvas.drawCircle(shortPos, longPos, r, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (orientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(measureLong(widthMeasureSpec), measureShort(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureShort(widthMeasureSpec), measureLong(heightMeasureSpec));
        }
    }

    private int measureLong(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // Without a pager the requested size is used as is, even when it is not EXACTLY.
        if (specMode == MeasureSpec.EXACTLY || viewPager == null) {
            return specSize;
        }
        int count = getPageCount();
        int padding = orientation == LinearLayout.HORIZONTAL
                ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        // With radius 6, 4 pages and no padding, this is 48 + 18 + 1 = 67 px. The extra 1 covers
        // the truncation of the float.
        int result = (int) (padding + count * 2 * radius + (count - 1) * radius + 1);
        // Under AT_MOST the computed size is clamped to the parent's limit; under UNSPECIFIED it
        // is used in full.
        return specMode == MeasureSpec.AT_MOST ? Math.min(result, specSize) : result;
    }

    private int measureShort(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        }
        int padding = orientation == LinearLayout.HORIZONTAL
                ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        // With radius 6 and no padding, this is 12 + 0 + 1 = 13 px.
        int result = (int) (2 * radius + padding + 1);
        return specMode == MeasureSpec.AT_MOST ? Math.min(result, specSize) : result;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The pager reports the leftmost visible page and an offset from 0 up to 1, which onDraw
        // adds together.
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // When not snapping, a selection that arrives mid-scroll is ignored, and the dot keeps
        // following onPageScrolled until the offset returns to 0.
        if (snap || pageOffset == 0) {
            currentPage = position;
            snapPage = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
