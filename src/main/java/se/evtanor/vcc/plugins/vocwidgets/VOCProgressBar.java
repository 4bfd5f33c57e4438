/*
 * Provides a horizontal progress bar whose progress can move smoothly to a new value through a
 * ValueAnimator. The constructor reads styled colors and a corner radius and builds a two-layer
 * drawable: a background layer and a left-anchored clipped progress layer. While the animator
 * runs, the animating flag makes setProgress, setMax and further setProgressWithAnim calls do
 * nothing, so only the animator's own updates change progress. Both progress drawable setters
 * rebuild the animator, which resets any duration, interpolator or delay set before to the
 * defaults.
 */
package se.evtanor.vcc.plugins.vocwidgets;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import app.resources.StyleableIds;

/**
 * This widget provides a horizontal progress bar that can animate progress changes. The
 * interface of this class is the same as {@link android.widget.ProgressBar}
 */
public class VOCProgressBar extends ProgressBar
{
    public static final String CLASS_NAME = VOCProgressBar.class.getName();

    public static final int PROGRESS_COLOR = Color.parseColor("#007bcd");
    public static final int BACKGROUND_COLOR = Color.parseColor("#34959595");

    public ValueAnimator animator;
    public boolean animating = false;

    public VOCProgressBar(Context context, AttributeSet attributeSet)
    {
        this(context, attributeSet, 0);
    }

    public VOCProgressBar(Context context, AttributeSet attributeSet, int defStyle)
    {
        super(context, attributeSet, defStyle);
        initAnimator();

        // The typed array is read for three attributes and recycled at the end of the constructor;
        // reading from it after recycle is not allowed.
        final TypedArray a = getContext().obtainStyledAttributes(attributeSet,StyleableIds.VOCProgressBar, defStyle, 0);

        int progressColor = a.getColor(StyleableIds.VOCProgressBar_progressColor, PROGRESS_COLOR);
        int backgroundColor = a.getColor(StyleableIds.VOCProgressBar_backgroundColor, BACKGROUND_COLOR);
        // A missing radius gives -1, so the square branch below is taken; a radius of 0 takes it
        // too.
        int cornerRadius = a.getDimensionPixelSize(StyleableIds.VOCProgressBar_cornerRadius, -1);

        Drawable progressDrawable;
        if(cornerRadius > 0) {
            // ClipDrawable shows a fraction of the rounded layer from the left, with the fraction
            // set by the progress level; for example 30 of max 100 shows the left 30% of the bar.
            Drawable progressLayer = createRoundedDrawable(progressColor, cornerRadius);
            progressDrawable = new ClipDrawable(progressLayer,
                    Gravity.LEFT,
                    ClipDrawable.HORIZONTAL);
            Drawable backgroundDrawable = createRoundedDrawable(backgroundColor, cornerRadius);
            progressDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable,progressDrawable});
        } else {
            Drawable progressLayer = new ColorDrawable(progressColor);
            progressDrawable = new ClipDrawable(progressLayer,
                Gravity.LEFT,
                ClipDrawable.HORIZONTAL);
            Drawable backgroundDrawable = new ColorDrawable(backgroundColor);
            progressDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable,progressDrawable});
        }
        ((LayerDrawable)progressDrawable).setId(0, android.R.id.background);
        ((LayerDrawable)progressDrawable).setId(1, android.R.id.progress);

        // Calls super directly, because this class's setProgressDrawable would wrap the finished
        // layer drawable a second time.
        super.setProgressDrawable(progressDrawable);

        a.recycle();
    }

    public final GradientDrawable createRoundedDrawable(int color, int radius) {
        GradientDrawable radiusDrawable = new GradientDrawable();
        radiusDrawable.setShape(GradientDrawable.RECTANGLE);
        radiusDrawable.setColor(color);
        radiusDrawable.setCornerRadius(radius);
        return radiusDrawable;
    }

    public final void initAnimator()
    {
        animator = new ValueAnimator();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator)
            {
                // Uses super.setProgress because the override drops every value while animating is
                // true, which it is for the whole animation.
                VOCProgressBar.super.setProgress((Integer)valueAnimator.getAnimatedValue());
            }
        });
        animator.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                setAnimating(VOCProgressBar.this, true);
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                // The flag is cleared here only, so setProgress and setMax stay blocked until the
                // animation ends.
                setAnimating(VOCProgressBar.this, false);
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {

            }
        });
        // Default duration in milliseconds; each call to initAnimator restores it.
        animator.setDuration(700);
    }

    private static void setAnimating(VOCProgressBar vocProgressBar, boolean b)
    {
        vocProgressBar.animating = b;
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        // Stops a running animation so it no longer pushes progress into a view that has left the
        // window.
        if(animator != null) {
            animator.cancel();
        }
    }

    @Override
    public synchronized void setProgress(int progress)
    {
        // While animating, the value is dropped rather than queued, so the bar ends at the
        // animation's target.
        if(!animating) {
            super.setProgress(progress);
        }
    }

    public void setProgressWithAnim(int progress) {
        // A second call during an animation is ignored instead of retargeting it.
        if (animating) return;

        if (animator == null) {
            initAnimator();
        }
        // Animates from the current progress to the target; for example, from 20 to 80 the
        // animator yields integers from 20 to 80 over the set duration.
        animator.setIntValues(getProgress(), progress);
        animator.start();
    }

    public void setAnimDuration(long progress) {
        // Affects only the current animator; a later call to either progress drawable setter
        // replaces it and returns to 700 ms.
        animator.setDuration(progress);
    }

    public void setAnimInterpolator(TimeInterpolator value) {
        animator.setInterpolator(value);
    }

    public void setStartDelay(long startDelay) { animator.setStartDelay(startDelay); }

    @Override
    public synchronized void setMax(int max)
    {
        if(!animating) {
            super.setMax(max);
        }
    }

    public void setProgressDrawableDefault(Drawable d){
        // Replaces the animator, dropping any custom duration, interpolator or start delay.
        initAnimator();
        super.setProgressDrawable(d);
    }

    @Override
    public void setProgressDrawable(Drawable d) {
        initAnimator();

        Drawable progressDrawable = new ClipDrawable(d,
                Gravity.LEFT,
                ClipDrawable.HORIZONTAL);
        // The background always uses the default BACKGROUND_COLOR, not a color from the styled
        // attributes.
        Drawable backgroundDrawable = new ColorDrawable(BACKGROUND_COLOR);
        progressDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable,progressDrawable});
        ((LayerDrawable)progressDrawable).setId(0, android.R.id.background);
        ((LayerDrawable)progressDrawable).setId(1, android.R.id.progress);
        super.setProgressDrawable(progressDrawable);
    }

}
