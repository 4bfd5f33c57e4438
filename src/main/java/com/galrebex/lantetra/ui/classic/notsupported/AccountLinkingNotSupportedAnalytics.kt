package com.galrebex.lantetra.ui.classic.notsupported

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class AccountLinkingNotSupportedAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
) {
    /**
     * The screen view is reported as "account linking", not under screenName.
     */
    fun trackAccountLinking() {
        trackScreenView("account linking")
    }

    /**
     * This tap is logged as an error interaction, not a plain button tap.
     */
    fun trackCustomerCareTap() {
        // The screen name is the event category, as for a plain trackInteraction(action).
        trackErrorInteraction(screenName, "tap contact customer care")
    }

    companion object

}
