/*
 * Reports a directions tap as an interaction under the event category given at construction, on
 * top of the screen analytics base.
 */
package com.galrebex.multistations

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class MapTabAnalytics(screenName: String, private val eventCategory: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackGetDirections() {
        trackInteraction(eventCategory, "tap get directions")
    }
}
