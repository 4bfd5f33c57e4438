/*
 * Screen analytics that report the screen view and the next tap under one fixed label, the tap
 * with an empty value.
 */
package nonconnected

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class NonConnectedAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreen() {
        trackScreenView("non connected experience")
    }

    fun trackNextTap() {
        trackInteraction("non connected experience", "tap next", "")
    }
}
