/*
 * Listens for page changes on one ViewPager at a time and redraws whenever a page is selected. The
 * dot count is read from the pager's adapter on each draw, so nothing is cached; with no pager or
 * no adapter nothing is drawn. Its height comes from the dot diameter, stroke and padding, while
 * its width follows the layout.
 */
package se.evtanor.vcc.plugins.vocwidgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a view pager, one per page: the current page's dot is drawn in the fill
 * colour, the others in the page colour, each with a stroke in the stroke colour.
 */
public class VOCViewPagerCircleIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot radius, 4 dp in pixels; the dot spacing in onDraw is derived from it.
     */
    private final float radius;
    private ViewPager viewPager;

    public VOCViewPagerCircleIndicator(Context context) {
        this(context, null);
    }

    public VOCViewPagerCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(Color.TRANSPARENT);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        strokePaint.setColor(Color.GRAY);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.DKGRAY);
    }

    /**
     * Follows the given pager: one dot per page of its adapter, the current one filled.
     */
    public void setViewPager(ViewPager viewPager) {
        // Detaches from the previous pager so that its page changes stop redrawing this view.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        requestLayout();
        invalidate();
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    private int pageCount() {
        if (viewPager == null || viewPager.getAdapter() == null) return 0;
        return viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the 8 px radius and 2 px stroke give ceil(16 + 2) = 18 px, plus the
        // vertical padding.
        int height = (int) Math.ceil(2 * radius + strokePaint.getStrokeWidth()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) return;
        // Centres are three radii apart, leaving one radius of space between neighbouring dots.
        float gap = 3 * radius;
        // With 3 pages and radius 8: 3 * 16 + 2 * 8 = 64 px; starting one radius right of the
        // row's left edge puts the first centre inside a centred row.
        float rowWidth = count * 2 * radius + (count - 1) * (gap - 2 * radius);
        float x = (getWidth() - rowWidth) / 2f + radius;
        float y = getHeight() / 2f;
        // Compared with each index, so only the current page's dot takes the fill paint; the
        // stroke is drawn over every dot.
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, radius, i == current ? fillPaint : pagePaint);
            canvas.drawCircle(x, y, radius, strokePaint);
            x += gap;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only a selection changes the drawing; scroll offsets and scroll states are ignored.
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
