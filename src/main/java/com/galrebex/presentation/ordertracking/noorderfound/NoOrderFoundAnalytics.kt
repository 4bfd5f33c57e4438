/*
 * Reports the no-order page's events under its screen name: an error about the support phone
 * number, a tap on call support, and a failed call.
 */
package com.galrebex.presentation.ordertracking.noorderfound

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class NoOrderFoundAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackError(error: Throwable) = trackError(screenName, "support phone number", error)

    fun trackCallClicked() = trackInteraction(screenName, "call support")

    fun trackCallFailed() = trackErrorInteraction(screenName, "call support failed")
}
