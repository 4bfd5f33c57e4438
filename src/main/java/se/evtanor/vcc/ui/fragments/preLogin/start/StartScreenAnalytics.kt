/*
 * Reports the start screen's two button taps as interactions that share the "app startup" first
 * argument, sent through the ScreenAnalytics base built with the screen name.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class StartScreenAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackCreateVolvoIdTap() {
        trackInteraction("app startup", "tap create volvo id")
    }

    fun trackSignInTap() {
        trackInteraction("app startup", "tap sign in")
    }

    companion object
}
