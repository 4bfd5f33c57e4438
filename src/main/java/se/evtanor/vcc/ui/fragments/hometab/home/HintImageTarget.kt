package se.evtanor.vcc.ui.fragments.hometab.home

import android.graphics.drawable.Drawable
import i6.b_2
import se.evtanor.vcc.R

/**
 * Image target that falls back to the down hint icon.
 */
class HintImageTarget(private val fragment: HomeFragment): b_2() {
    /**
     * Whatever drawable arrives, including null, the view ends up showing the down hint icon.
     */
    override fun b(drawable: Drawable?) {
        super.b(drawable)
        fragment.binding.homeHintImageView.setImageResource(R.drawable.ic_more_hint_down)
    }
}
