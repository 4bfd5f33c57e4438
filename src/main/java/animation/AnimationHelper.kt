package animation

import android.content.Context
import android.view.View
import android.widget.TextView

/**
 * Fades the action feedback banner (feedback.ui.FeedbackFragment) in and out, and swaps its
 * message with a fade. A view counts as animating from the start of a show or hide until it ends;
 * show and hide take the animator's default duration.
 */
class AnimationHelper {
    private val animating = mutableSetOf<View>()

    fun isAnimating(view: View?): Boolean = view != null && view in animating

    fun animateShow(view: View?, context: Context?) {
        view ?: return
        view.alpha = 0f
        view.visibility = View.VISIBLE
        fade(view, 1f) {}
    }

    /**
     * The view ends up GONE with an empty message, so the next show starts from a blank banner.
     */
    fun animateHide(view: View?, message: TextView, context: Context?) {
        view ?: return
        fade(view, 0f) {
            view.visibility = View.GONE
            message.text = ""
        }
    }

    /**
     * Out over the first half of the duration, in with the new text over the second.
     */
    fun animateMessage(message: TextView, text: String, durationMs: Long) {
        message.animate().alpha(0f).setDuration(durationMs / 2).withEndAction {
            message.text = text
            message.animate().alpha(1f).setDuration(durationMs / 2).start()
        }.start()
    }

    private fun fade(view: View, alpha: Float, onEnd: () -> Unit) {
        animating.add(view)
        view.animate().alpha(alpha).withEndAction {
            animating.remove(view)
            onEnd()
        }.start()
    }
}
