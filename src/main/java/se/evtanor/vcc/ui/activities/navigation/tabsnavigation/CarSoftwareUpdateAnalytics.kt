/*
 * Records one interaction, a tap on the car software update notification, through the shared
 * analytics base with an empty screen name.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import com.galrebex.presentation.volvo.ScreenAnalytics as ScreenAnalyticsBase
import app.tracking.ScreenEventTracker

class CarSoftwareUpdateAnalytics(baseAnalytics: ScreenEventTracker) : ScreenAnalyticsBase("", baseAnalytics) {

    fun trackUpdateNotificationTap() {
        trackInteraction("car software", "tap car software update available notification")
    }
}
