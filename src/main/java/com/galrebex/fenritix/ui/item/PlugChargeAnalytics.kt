/*
 * Sends the plug-and-charge card's tap as one fixed interaction label through the shared screen
 * analytics.
 */
package com.galrebex.fenritix.ui.item

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

public class PlugChargeAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackLanveZoTap() {
        trackInteraction("tap plug and charge")
    }
}
