/*
 * expand measures the view's natural height at its parent's width and then grows the view from
 * zero to that height. collapse shrinks the view from its current height to zero. Both drive
 * layoutParams.height through one ValueAnimator and end with wrap-content.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Animates a view's height between zero and its measured wrap-content height.
 */
class ExpandCollapseAnimator {

    fun expand(view: View, duration: Long, startDelay: Long) {
        // The width is pinned to the parent's, so wrapping content measures as it will lay out; a
        // view with no View parent is measured at width 0.
        val widthSpec = View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY)
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val target = view.measuredHeight
        // Height is zeroed before the view turns VISIBLE, so it appears at zero height and does
        // not show at full size first.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        animate(view, 0, target, duration, startDelay) {
            // Back to wrap content, so later content changes resize the view.
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.requestLayout()
        }
    }

    fun collapse(view: View, duration: Long, onEnd: () -> Unit) {
        // onEnd runs before the height goes back to wrap content, so a caller that hides the view
        // there keeps it from reappearing at full height.
        animate(view, view.height, 0, duration, 0) {
            onEnd()
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun animate(view: View, from: Int, to: Int, duration: Long, startDelay: Long, onEnd: () -> Unit) {
        ValueAnimator.ofInt(from, to).apply {
            this.duration = duration
            this.startDelay = startDelay
            addUpdateListener {
                view.layoutParams.height = it.animatedValue as Int
                view.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                // ValueAnimator also calls onAnimationEnd after a cancel, so the end steps run
                // either way.
                override fun onAnimationEnd(animation: Animator) = onEnd()
            })
            start()
        }
    }
}
