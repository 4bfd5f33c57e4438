/*
 * Sends co-driver invite analytics through the inherited ScreenAnalytics helpers. Taps and
 * failures are reported as interactions or errors tagged with the "invite codriver" screen name.
 * Screen views first set the reported screen name and then record a view under the "add codriver"
 * category.
 */
package com.galrebex.car.garage.ui.invites.invitecodriver

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class InviteCoDriverAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(
        screenName = screenName,
        baseAnalytics = baseAnalytics,
    ) {

    private val screenName5: String = screenName

    fun trackCreateLinkTapped() {
        trackInteraction(
            "add codriver",
            "tap create invite link",
            "",
            AnalyticsParam.screenName to "invite codriver",
        )
    }

    fun trackShareLinkCreated() {
        setScreenName("invite codriver share link")
        trackScreenView(category = "add codriver")
    }

    fun trackCreateQrTapped() {
        trackInteraction(
            "add codriver",
            "tap create invite qr code",
            "",
            AnalyticsParam.screenName to "invite codriver",
        )
    }

    /**
     * If the throwable has no message, Kotlin string templating produces the label "error:null".
     */
    fun trackError(error: Throwable) {
        trackError(
            "add codriver",
            "create codriver invite failed",
            "error:${error.message}",
            AnalyticsParam.screenName to "invite codriver",
        )
    }

    fun trackScreenView() {
        // Sets the constructor's screen name again, because trackShareLinkCreated sets a different
        // one before it records its view.
        setScreenName(screenName5)
        trackScreenView(category = "add codriver")
    }

    companion object AnalyticsCompanion
}
