/*
 * Screen analytics for the stations map, recording the get-directions tap as an interaction under
 * the given event category.
 */
package com.galrebex.talvitec

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class TalviTecAnalytics(
    screenName: String,
    private val eventCategory: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackGetDirectionsTap() {
        trackInteraction(eventCategory, "tap get directions")
    }
}
