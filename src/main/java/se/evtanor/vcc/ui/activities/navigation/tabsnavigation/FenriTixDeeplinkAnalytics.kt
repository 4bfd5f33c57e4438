/*
 * Reports deeplink taps under the screen name "public charging deeplinks". Each method sends one
 * interaction whose last label names the link, either find or registration intro.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class FenriTixDeeplinkAnalytics(baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics("public charging deeplinks", baseAnalytics) {

    fun trackFindChargingLink() {
        trackInteraction("public charging", "deeplink", "link:find")
    }

    fun trackRegistrationIntroLink() {
        trackInteraction("public charging", "deeplink", "link:registration intro")
    }
}
