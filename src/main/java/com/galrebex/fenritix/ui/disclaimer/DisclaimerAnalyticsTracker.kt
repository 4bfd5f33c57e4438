/*
 * Reports disclaimer screen events through the ScreenAnalytics base, which receives the screen
 * name and the shared tracker. Return, agree and close taps are sent as interactions paired with
 * "disclaimer", while page loading is reported as a separate error or success event.
 */
package com.galrebex.fenritix.ui.disclaimer

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker as BaseAnalytics

class DisclaimerAnalyticsTracker internal constructor(
    screenName: String,
    baseAnalytics: BaseAnalytics
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackReturn() {
        trackInteraction(
            "disclaimer",
            "disclaimer return"
        )
    }

    fun trackAgreed() {
        trackInteraction(
            "disclaimer",
            "disclaimer agreed"
        )
    }

    fun trackClose() {
        trackInteraction(
            "disclaimer",
            "disclaimer close"
        )
    }

    fun trackLoadError() {
        trackError("disclaimer", "disclaimer load error")
    }

    fun trackLoadSuccess() {
        trackSuccess("disclaimer", "disclaimer load success")
    }

    companion object
}
