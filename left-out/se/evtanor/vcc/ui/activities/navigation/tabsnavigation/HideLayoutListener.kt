package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import android.view.View
import android.widget.LinearLayout
import shared.app.core.ui.animation.tabs.TabsAnimator

/**
 * Hides the given layout when notified by [TabsAnimator].
 */
class HideLayoutListener(private val layout: LinearLayout) : TabsAnimator.TabsAnimationListener {
    override fun onAnimationEnd() {
        // GONE rather than INVISIBLE, so the layout also stops taking space once the animation
        // ends.
        this.layout.visibility = View.GONE
    }
}
