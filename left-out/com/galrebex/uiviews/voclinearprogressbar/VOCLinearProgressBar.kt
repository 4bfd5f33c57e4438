/*
 * Wraps a ProgressBar, inflated from a layout, and starts and stops a custom animation on it.
 * start() resets progress, sets the maximum to 200, starts the animation, cancels any fade still
 * running and shows the bar. stop() resets progress, fades alpha from 1 to 0 over 150 ms, and
 * hides the bar at the end only if start() has not been called again in the meantime. The
 * animating flag turns a repeated start() or stop() into a no-op.
 */
package com.galrebex.uiviews.voclinearprogressbar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import resources.R
import utils.ThemeUtils

class VOCLinearProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = R.style.UIViewsStyle
) : ConstraintLayout(
    context,
    attrs,
    defStyle,
    defStyleRes
) {
    companion object {
        /**
         * Written to progressBar.max on every start.
         */
        private const val PROGRESS_BAR_MAX_VALUE = 200
    }

    /**
     * Lazy, so the lookup runs on first use, after init has inflated the layout.
     */
    private val progressBar: ProgressBar by lazy {
        findViewById<ProgressBar>(R.id.voc_progress_view)
    }
    private val customAnimation: Animation by lazy {
        ProgressBarAnimation(progressBar)
    }

    /**
     * Read by the fade-end callback as well as by start and stop.
     */
    private var animating = false

    /**
     * Kept so that a new start can cancel a fade left running by stop.
     */
    private var fadeAnimator: Animator? = null

    init {
        inflate(context, R.layout.voc_linear_progressbar, this)
    }

    private fun fadeOut(view: View, duration: Long, callback: (Animator) -> Unit) {
        view.run {
            alpha = 1.0f
            visibility = View.VISIBLE
            fadeAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.0f).apply {
                this.duration = duration
                interpolator = LinearInterpolator()
                addListener(AnimatorEndListener(callback))
            }
            fadeAnimator?.start()
        }
    }

    /**
     * Only the end event is forwarded. Android also calls onAnimationEnd after cancel(), which is
     * why the callback checks animating again.
     */
    private class AnimatorEndListener(private val callback: (Animator) -> Unit) :
        Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            callback.invoke(animator)
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationStart(animator: Animator) {
        }
    }

    /**
     * Starts Animation
     */
    fun start() {
        startProgressAnimation(progressBar)
    }

    private fun startProgressAnimation(progressBar: ProgressBar) {
        if (animating) {
            return
        }
        animating = true
        progressBar.secondaryProgress = 0
        progressBar.progress = 0
        progressBar.max = PROGRESS_BAR_MAX_VALUE
        progressBar.startAnimation(customAnimation)
        fadeAnimator?.cancel()
        // A cancelled fade leaves alpha partway down, so it is restored here.
        progressBar.alpha = 1.0f
        ThemeUtils.show(progressBar)
    }

    /**
     * Stops Animation
     */
    fun stop() {
        stopProgressAnimation(progressBar)
    }

    private fun stopProgressAnimation(progressBar: ProgressBar) {
        if (!animating) {
            return
        }
        // Cleared before the fade starts, so the fade's end callback hides the bar unless a
        // start() has set the flag again.
        animating = false
        progressBar.secondaryProgress = 0
        progressBar.progress = 0
        fadeOut(progressBar, 150) {
            if (!animating) {
                ThemeUtils.hide(progressBar)
            }
        }
        // This stops the view Animation right away, while the ObjectAnimator fade keeps running on
        // its own.
        progressBar.clearAnimation()
    }
}
