/*
 * Sends the support contact screen's view event, tagged with the "support" category, through the
 * shared screen analytics base class.
 */
package com.galrebex.presentation.support.ui.contactvolvo

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class ContactVolvoAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreen() {
        trackScreenView(eventCategory = "support")
    }
}
