/*
 * Sends analytics for the VIN guide screen: a screen view when it is shown and a tap interaction
 * when it is closed. Both events use the same category and carry the same fixed screen name.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class InputVinGuideAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenShown() {
        trackScreenView(
            category = CATEGORY_SECURITY,
            params = *arrayOf(AnalyticsParam.ScreenName to SCREEN_NAME),
        )
    }

    fun trackCloseTap() {
        trackInteraction(
            category = CATEGORY_SECURITY,
            action = INTERACTION_TAP_CLOSE,
            params = *arrayOf(AnalyticsParam.ScreenName to SCREEN_NAME),
        )
    }

    companion object {
        private const val CATEGORY_SECURITY = "pairing initial"
        private const val INTERACTION_TAP_CLOSE = "tap close"
        /**
         * Sent as a parameter on both events, separately from the screenName passed to the
         * constructor.
         */
        private const val SCREEN_NAME = "find vin"
    }
}
