package se.evtanor.vcc.ui.fragments.signin.postsignin

import com.galrebex.presentation.volvo.ScreenAnalytics
import auth.ui.common.describeCredentialType
import auth.ui.common.toAnalyticsPairs
import app.tracking.ScreenEventTracker

class PostSignInAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName,
    baseAnalytics
) {
    /**
     * The credential type attached to the event is derived from the auto sign-in flag.
     */
    fun trackAppStartup(isAutoSignIn: Boolean) {
        trackScreenView(
            trackName = "app startup",
            bundle = describeCredentialType(isAutoSignIn).toAnalyticsPairs()
        )
    }

    fun trackLoginAttempt(
        isAutoSignIn: Boolean
    ) {
        // The screen name is fixed to "app startup" here rather than taken from the constructor,
        // so this event files under the startup screen.
        trackRequest(
            screenName = "app startup",
            trackName = "attempt to login",
            bundle = describeCredentialType(isAutoSignIn).toAnalyticsPairs()
        )
    }

    companion object
}
