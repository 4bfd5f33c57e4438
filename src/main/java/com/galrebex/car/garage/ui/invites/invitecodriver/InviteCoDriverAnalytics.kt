package com.galrebex.car.garage.ui.invites.invitecodriver

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * screenName is copied to screenName5 because trackShareLinkCreated overwrites the current screen
 * name. trackScreenView sets it back.
 */
class InviteCoDriverAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(
        name = screenName,
        baseAnalytics = baseAnalytics,
    ) {

    private val screenName5: String = screenName

    fun trackCreateLinkTapped() {
        trackInteraction(
            category = "add codriver",
            actionName = "tap create invite link",
            params = AnalyticsParam.screenName to "invite codriver",
        )
    }

    fun trackShareLinkCreated() {
        setScreenName(name = "invite codriver share link")
        trackScreenView(category = "add codriver")
    }

    fun trackCreateQrTapped() {
        trackInteraction(
            category = "add codriver",
            actionName = "tap create invite qr code",
            params = AnalyticsParam.screenName to "invite codriver",
        )
    }

    fun trackError(error: Throwable) {
        // A throwable with no message is reported as "error:null".
        trackError(
            category = "add codriver",
            code = "create codriver invite failed",
            reason = "error:${error.message}",
            AnalyticsParam.screenName to "invite codriver",
        )
    }

    fun trackScreenView() {
        setScreenName(name = screenName5)
        trackScreenView(category = "add codriver")
    }

    companion object AnalyticsCompanion
}
