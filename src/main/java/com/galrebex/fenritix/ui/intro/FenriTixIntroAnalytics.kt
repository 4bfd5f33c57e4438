/*
 * Sends the intro flow's screen views and button taps through the inherited ScreenAnalytics
 * helpers, always under the "public charging" category with a caller-supplied label. The two view
 * trackers overwrite the inherited screenName with that page's name, and the value stays set on
 * this instance for any later call.
 */
package com.galrebex.fenritix.ui.intro

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class FenriTixIntroAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackFirstIntro(label: String) {
        screenName = "public charging first intro"
        trackScreenView("public charging", label)
    }
    fun trackSecondIntro(label: String) {
        screenName = "public charging second intro"
        trackScreenView("public charging", label)
    }

    /**
     * Tap trackers leave screenName untouched, so it keeps whichever page name was last assigned.
     */
    fun trackBeginSetup(label: String) {
        trackInteraction("public charging", "tap begin setup", label)
    }
    fun trackNext(label: String) {
        trackInteraction("public charging", "tap next", label)
    }
    fun trackClose(label: String) {
        trackInteraction("public charging", "tap close", label)
    }
}
