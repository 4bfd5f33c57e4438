/*
 * Reports analytics for the server-down screen under the "app startup" category, tagging each
 * event with pairs derived from the authenticator process string.
 */
package app.auth.serverdown

import app.tracking.ScreenEventTracker
import auth.ui.common.toAnalyticsPairs
import com.galrebex.presentation.volvo.ScreenAnalytics

class ServerDownAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Records the close tap as an error interaction, not as an ordinary click.
     */
    fun trackTapClose(authenticatorProcess: String) {
        trackErrorInteraction(
            "app startup",
            "tap close",
            *toAnalyticsPairs(authenticatorProcess)
        )
    }

    fun trackScreenShown(authenticatorProcess: String) {
        trackScreenView(
            "app startup",
            params = *toAnalyticsPairs(authenticatorProcess)
        )
    }
}
