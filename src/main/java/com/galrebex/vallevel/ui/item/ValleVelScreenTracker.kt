/*
 * Adds one tap event to the screen analytics base, reported under the given screen name.
 */
package com.galrebex.vallevel.ui.item

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class ValleVelScreenTracker(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {
    fun trackTap() {
        trackInteraction("tap driving journal")
    }
}
