/*
 * Reports account linking screen views and guide card expansions to the shared tracker, tagging
 * each event with the screen name given at construction.
 */
package com.galrebex.lantetra.ui.claimownership

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class AccountLinkingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics) {
    internal fun trackScreenViewed() = trackScreenView("account linking")

    /**
     * The position becomes the label text, so 2 gives "index: 2".
     */
    internal fun trackCardExpanded(position: Int) = trackInteraction(
        "account linking",
        "guide card expanded",
        "index: $position",
    )
}
