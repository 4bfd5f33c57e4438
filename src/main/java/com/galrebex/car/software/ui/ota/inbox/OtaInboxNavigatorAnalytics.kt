/*
 * Screen analytics for the OTA inbox navigator, whose one method logs the inbox tap event through
 * the inherited logEvent support.
 */
package com.galrebex.car.software.ui.ota.inbox

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import ui.utils.logEvent

class OtaInboxNavigatorAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {
    fun trackTapInboxMessage() = logEvent(
        "tap inbox message", "inbox:car software update available",
    )
}
