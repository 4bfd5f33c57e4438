/*
 * Reports taps on the non-connected ownership verification guide through the inherited interaction
 * tracking, under the given screen name.
 */
package app.raldetec

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class NonConnectedVerifyGuideTracker(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
) {
    fun trackGotIt() {
        // Category and action are fixed strings, so every tap sends the same pair.
        trackInteraction(
            category = "verify non-con ownership guide",
            action = "tap got it",
        )
    }
}
