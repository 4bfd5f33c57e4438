/*
 * Tracks the close tap on the invite co-driver QR code screen through the shared ScreenAnalytics
 * base.
 */
package com.galrebex.car.garage.ui.invites.inviteqrcode

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class InviteQRCodeAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackClose() {
        // The screen name is set first, and the same string is then passed again as an explicit
        // parameter of the interaction event.
        setScreenName("invite codriver qr code")
        trackInteraction(
            action = "tap close",
            label = "add codriver",
            params = *arrayOf(AnalyticsParam.screenName to "invite codriver qr code"),
        )
    }

    companion object
}
