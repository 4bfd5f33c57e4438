/*
 * Extends ScreenAnalytics with two named events for the classic contact support screen.
 */
package com.galrebex.lantetra.ui.classic.contactsupport

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ClassicContactSupportAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics) {
    /**
     * Records a screen view under a fixed label instead of the screenName given to the
     * constructor.
     */
    fun trackLinkingStarted() {
        trackScreenView("classic account linking")
    }

    /** User has tapped the call support button */
    fun trackContactSupportTapped() {
        trackInteraction("tap contact support")
    }

    companion object
}
