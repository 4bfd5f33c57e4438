/*
 * Reports the OTA complete screen's done-button tap as a "tap done" interaction under the screen
 * name passed in.
 */
package se.evtanor.vcc.ui.fragments.hometab.otacomplete

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class OtaCompleteAnalytics(
    screenName: String,
    analyticsTracker: ScreenEventTracker,
) : ScreenAnalytics(screenName, analyticsTracker) {

    fun trackCloseClicked() {
        trackInteraction("tap done", "")
    }
}
