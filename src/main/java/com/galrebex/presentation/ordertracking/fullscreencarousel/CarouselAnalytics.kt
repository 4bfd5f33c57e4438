/*
 * Tracks swipes in the full screen carousel as interactions under the given screen name.
 */
package com.galrebex.presentation.ordertracking.fullscreencarousel

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class CarouselAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackSwipe() = trackInteraction(screenName, "swipe")
}
