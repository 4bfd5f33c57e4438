/*
 * Records taps on the doors-and-locks entry through the screen name and tracker passed to
 * ScreenAnalytics.
 */
package com.galrebex.car.locks.menu

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class LockMenuAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(
        screenName = screenName,
        baseAnalytics = baseAnalytics,
    ) {
    /**
     * Sends an empty third value.
     */
    fun trackDoorsAndLocksTap() = trackInteraction(
        "doors and locks",
        "tap doors",
        "",
    )

    public companion object
}
