/*
 * A linear progress bar view whose inner ProgressBar runs ProgressBarAnimation between start and
 * stop. stop resets progress, fades the bar out over 150 ms and hides it when the fade ends. The
 * running flag turns repeated start or stop calls into no-ops. start cancels any fade still in
 * progress, so restarting during a fade-out keeps the bar shown.
 */
package com.galrebex.legacy.ui.views.voclinearprogressbar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrebex.legacy.ui.components.R

class VOCLinearProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = R.style.UIViewsStyle
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * True from start until stop, and read-only to callers.
     */
    var running = false
        private set
    /**
     * Holds the latest fade so a later start can cancel it.
     */
    private var fadeAnimator: Animator? = null
    /**
     * Lazy, so the lookup happens after init has inflated the layout.
     */
    private val progressBar by lazy { findViewById<ProgressBar>(R.id.voc_progress_view) }
    private val customAnimation: Animation by lazy { ProgressBarAnimation(progressBar) }

    init {
        inflate(context, R.layout.voc_linear_progressbar, this)
    }

    /**
     * Resets the view to full opacity and visible first, so every fade runs the whole range from 1
     * down to 0 over the given duration.
     */
    fun fadeOut(
        view: View, duration: Long,
        onAnimationEnd: (Animator) -> Unit
    ) {
        view.alpha = 1f
        view.visibility = View.VISIBLE
        val animator: Animator = ObjectAnimator.ofFloat(view, "alpha", 0.0f)
        fadeAnimator = animator

        with(animator) {
            this.duration = duration
            interpolator = LinearInterpolator()
            addListener(CallbackAnimatorListener(onAnimationEnd))
            start()
        }
    }

    fun start() = startProgressAnimation(progressBar)

    fun startProgressAnimation(progressBar: ProgressBar) {
        if (running) {
            return
        }
        running = true

        progressBar.secondaryProgress = 0
        progressBar.progress = 0
        progressBar.max = 200
        progressBar.startAnimation(customAnimation)
        // A cancel still ends the animator, which fires the end callback. running is already true
        // at this point, so that callback leaves the bar visible.
        fadeAnimator?.cancel()
        progressBar.alpha = 1f
        progressBar.visibility = View.VISIBLE
    }

    fun stop() = stopProgressAnimation(progressBar)

    fun stopProgressAnimation(progressBar: ProgressBar) {
        if (!running) {
            return
        }
        running = false

        progressBar.secondaryProgress = 0
        progressBar.progress = 0

        // The callback checks running again, so a start during the 150 ms fade is not hidden when
        // the fade finishes.
        fadeOut(progressBar, 150L) {
            if (!running) progressBar.visibility = View.GONE
        }
        progressBar.clearAnimation()
    }

    /**
     * Passes on only the end event. Start, cancel and repeat events do nothing here.
     */
    private class CallbackAnimatorListener(val onAnimationEnd: (Animator) -> Unit) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) = Unit
        override fun onAnimationEnd(animator: Animator) = onAnimationEnd.invoke(animator)
        override fun onAnimationCancel(animator: Animator) = Unit
        override fun onAnimationRepeat(animator: Animator) = Unit
    }

    companion object
}
