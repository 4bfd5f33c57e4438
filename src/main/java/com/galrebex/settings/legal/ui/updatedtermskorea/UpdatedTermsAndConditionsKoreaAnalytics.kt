/*
 * Screen analytics for the terms page send one event per user action, and every event uses the
 * same section label. Screen views go through trackScreenView and taps go through
 * trackInteraction, each with a fixed action text.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * The screen name and tracker are only passed on to ScreenAnalytics.
 */
class UpdatedTermsAndConditionsKoreaAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenViewed() {
        trackScreenView("terms and conditions")
    }

    fun tapSignOut() {
        trackInteraction("terms and conditions", "tap signout")
    }

    fun tapContinue() {
        trackInteraction("terms and conditions", "tap continue")
    }

    fun tapPrivacyNoticeLink() {
        trackInteraction("terms and conditions", "tap view privacy notice volvo cars app")
    }

    fun tapLbsLink() {
        trackInteraction("terms and conditions", "tap view terms and conditions lbs")
    }

    fun tapServicesLink() {
        trackInteraction("terms and conditions", "tap view terms and conditions services")
    }

    companion object
}
