package com.galrebex.lantetra.ui.firsttime

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class AccountLinkingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
) {

    /**
     * Uses the fixed screen label below, not the screenName given to the constructor.
     */
    fun trackScreenView() = trackScreenView(ScreenName.ACCOUNT_LINKING)

    /**
     * Track when a guide card is clicked
     * @param position The index of the guide card
     */
    fun trackCardExpanded(position: Int) {
        // The position goes into the label as text, so position 2 is reported as "index: 2".
        trackInteraction(
            category = ScreenName.ACCOUNT_LINKING,
            action = ElementType.GUIDE_CARD_EXPANDED,
            label = "index: $position"
        )
    }

    companion object {
        /**
         * Private, so events from this screen can only carry these labels.
         */
        private object ScreenName {
            const val ACCOUNT_LINKING = "account linking"
        }

        private object ElementType {
            const val GUIDE_CARD_EXPANDED = "guide card expanded"
        }
    }
}
