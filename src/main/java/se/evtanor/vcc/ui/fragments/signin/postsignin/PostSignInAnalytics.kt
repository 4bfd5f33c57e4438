/*
 * Sends analytics for the post-sign-in screen: a startup screen view and a login-attempt request
 * event. Both attach the same extra pairs, which describe whether sign-in was automatic or manual.
 */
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
    fun trackAppStartup(isAutoSignIn: Boolean) {
        trackScreenView(
            eventCategory = "app startup",
            eventLabel = "",
            extras = *toAnalyticsPairs(describeCredentialType(isAutoSignIn))
        )
    }

    fun trackLoginAttempt(
        isAutoSignIn: Boolean
    ) {
        // Goes straight to the base tracker with the fixed screen name "app startup" rather than
        // this instance's screen name.
        baseAnalytics.trackRequestEvent(
            screenName = "app startup",
            eventAction = "attempt to login",
            eventLabel = "",
            extras = *toAnalyticsPairs(describeCredentialType(isAutoSignIn))
        )
    }

    companion object
}
