/*
 * Records an analytics interaction, under the public charging category, when the user dismisses
 * the prompt to continue invoice setup.
 */
package com.galrebex.fenritix.account.ui.invoice

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class InvoiceSetupAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics) {
    fun trackDismissContinuePrompt() {
        trackInteraction(
            category = "public charging",
            action = "tap dismiss continue setup prompt",
        )
    }

    /**
     * Empty companion lets extension functions be declared on this class.
     */
    companion object
}
