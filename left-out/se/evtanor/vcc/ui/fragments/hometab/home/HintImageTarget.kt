package se.evtanor.vcc.ui.fragments.hometab.home

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import se.evtanor.vcc.R

/**
 * Image target that falls back to the down hint icon.
 */
class HintImageTarget(private val fragment: HomeFragment): Animatable2Compat.AnimationCallback() {
    /**
     * Whatever drawable arrives, including null, the view ends up showing the down hint icon.
     */
    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        fragment.binding.homeHintImageView.setImageResource(R.drawable.ic_more_hint_down)
    }
}
