package animation

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Swaps an icon's image with a fade: out over the first half of the duration, in over the second.
 */
class IconAnimator {
    fun animate(view: ImageView, @DrawableRes drawableRes: Int, durationMs: Long) {
        view.animate().alpha(0f).setDuration(durationMs / 2).withEndAction {
            view.setImageResource(drawableRes)
            view.animate().alpha(1f).setDuration(durationMs / 2).start()
        }.start()
    }
}
