/*
 * Shows the charge-schedule highlight on the home menu, but only when the incoming highlight is
 * the bottom tab charge icon; a null highlight or any other id does nothing.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import highlights.Highlight
import kotlinx.coroutines.delay
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsHighlights

class DranoVoTooltipCoroutine(
    private val fragment: HomeFragment,
) {
    suspend fun showWhenHighlighted(highlight: Highlight?) {
        if (highlight?.highlightId == BottomTabsHighlights.CHARGE_ICON.highlightId) {
            // The one-second wait is cancellable, so cancelling the calling coroutine during it
            // means nothing is shown.
            delay(1000L)
            // Runs in the fragment's context for rv_menu, getTargetCardViewHolder and getString;
            // the menu adapter must already be a HomeMenuAdapter here or the cast throws.
            with(fragment) {
                (rv_menu.adapter as HomeMenuAdapter).showHighlight(
                    highlightId = BottomTabsHighlights.CHARGE_ICON.highlightId,
                    cardViewHolder = getTargetCardViewHolder(),
                    title = getString(R.string.charge_schedule_hightlight_home_title),
                    desc = getString(R.string.charge_schedule_hightlight_home_desc),
                    showText = true,
                    dismissListener = {
                        onDranoVoTooltipDismissed()
                    }
                )
            }
        }
    }
}
