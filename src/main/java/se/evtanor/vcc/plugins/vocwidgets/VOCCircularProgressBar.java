/*
 * Draws a ring and, over it, a clockwise arc from the top whose sweep is the progress share of 360
 * degrees, with a main text centred inside and a smaller text below it. Every setter stores its
 * value in a paint or field and calls invalidate, so onDraw rebuilds the whole picture from that
 * state. setProgressWithAnimation drives setProgress from one ValueAnimator, cancelling any
 * earlier run so two animations never fight over the value.
 */
package se.evtanor.vcc.plugins.vocwidgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A circular progress bar: a background ring with the progress drawn over it as an arc from the
 * top, clockwise, and a text with a smaller bottom text in its centre. Progress runs from 0 to 100.
 */
public class VOCCircularProgressBar extends View {

    private static final long ANIMATION_DURATION_MS = 1000;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bottomTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private float progress = 0;
    private String text = "";
    private String bottomText = "";
    /**
     * The running progress animation, kept so that a new call can cancel it; null until the first
     * animated call.
     */
    private ValueAnimator animator;

    public VOCCircularProgressBar(Context context) {
        this(context, null);
    }

    public VOCCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke widths are 4 dp turned into pixels with the display density; a density of 2.0
        // gives 8 px.
        float density = getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(4 * density);
        backgroundPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(sp(24));
        bottomTextPaint.setTextAlign(Paint.Align.CENTER);
        bottomTextPaint.setColor(Color.DKGRAY);
        bottomTextPaint.setTextSize(sp(12));
    }

    /**
     * Converts sp to pixels, so text sizes follow the user's font scale as well as the density.
     */
    private float sp(int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
    }

    /** The progress, 0 to 100; values outside are clamped. */
    public void setProgress(float progress) {
        // 120 becomes 100 and -5 becomes 0, so the arc never sweeps more than a full circle or
        // backwards.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** Runs the progress from its current value to the given one. */
    public void setProgressWithAnimation(int progress) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current value, which may be mid-animation, so a cancelled run is
        // continued without a jump.
        animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.setDuration(ANIMATION_DURATION_MS);
        animator.addUpdateListener(animation -> setProgress((float) animation.getAnimatedValue()));
        animator.start();
    }

    /** The colour of the progress arc. */
    public void setColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /** The colour of the ring behind the progress arc. */
    @Override
    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setProgressBarWidth(float width) {
        progressPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBackgroundProgressBarWidth(float width) {
        backgroundPaint.setStrokeWidth(width);
        invalidate();
    }

    /** The centre text's size in sp. */
    public void setTextSize(int size) {
        textPaint.setTextSize(sp(size));
        invalidate();
    }

    /** The bottom text's size in sp. */
    public void setBottomTextSize(int size) {
        bottomTextPaint.setTextSize(sp(size));
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText == null ? "" : bottomText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the oval's edge, so shrinking the ring by the wider stroke keeps
        // half a stroke free on each side; a 200 px content square with 8 px strokes gives a 192
        // px ring.
        float stroke = Math.max(backgroundPaint.getStrokeWidth(), progressPaint.getStrokeWidth());
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        // Nothing is drawn when padding and strokes leave no room.
        if (size <= 0) return;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        ring.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        canvas.drawOval(ring, backgroundPaint);
        // -90 degrees is the top; progress 25 sweeps 90 degrees, ending at the right-hand side.
        canvas.drawArc(ring, -90, 360 * progress / 100f, false, progressPaint);
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs are centred on cy.
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        // The bottom text's baseline sits a quarter of the ring's diameter below the centre, moved
        // down by half its ascent height.
        canvas.drawText(bottomText, cx, cy + size / 4 - bottomTextPaint.ascent() / 2, bottomTextPaint);
    }
}
