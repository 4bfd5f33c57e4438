/*
 * Records analytics for the account linking screen: one interaction event for each expanded guide
 * card and one screen view.
 */
package com.galrebex.lantetra.ui.codriver

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class AccountLinkingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * The position becomes the event label, so position 3 is sent as "index: 3".
     */
    fun trackCardExpanded(position: Int) {
        trackInteraction("account linking", "guide card expanded", "index: $position")
    }

    fun trackScreenShown() {
        trackScreenView("account linking")
    }
}
