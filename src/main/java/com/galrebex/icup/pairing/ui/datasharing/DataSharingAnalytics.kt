/*
 * Sends the pairing screen's analytics events through the ScreenAnalytics base class. Every event
 * uses the category "pairing" and tags the screen name "activate data sharing invitation", the
 * same name the module gives the screen. Taps, successes, errors and error-screen choices each go
 * through their own base method.
 */
package com.galrebex.icup.pairing.ui.datasharing

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class DataSharingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackScreen() {
        trackScreenView("pairing")
    }

    fun trackTapActivate() {
        trackInteraction(
            category = "pairing",
            action = "tap activate data sharing",
            params = *arrayOf(AnalyticsParam.screenName to "activate data sharing invitation"),
        )
    }

    fun trackTapSkip() {
        trackInteraction(
            category = "pairing",
            action = "tap skip data sharing",
            params = *arrayOf(AnalyticsParam.screenName to "activate data sharing invitation"),
        )
    }

    fun trackDataSharingEnabled() {
        trackSuccess(
            category = "pairing",
            action = "data sharing enabled",
            params = *arrayOf(AnalyticsParam.screenName to "activate data sharing invitation"),
        )
    }

    /**
     * The thrown error is passed along as the event's error, with the screen name as a trailing
     * parameter.
     */
    fun trackActivateError(error: Throwable) {
        trackError(
            eventCategory = "pairing",
            eventAction = "activate data sharing error",
            eventError = error,
            AnalyticsParam.screenName to "activate data sharing invitation",
        )
    }

    /**
     * Retry and skip-after-error use trackErrorInteraction instead of trackInteraction, which
     * keeps them apart from the taps on the invitation.
     */
    fun trackRetry() {
        trackErrorInteraction(
            category = "pairing",
            action = "retry activate data sharing",
            AnalyticsParam.screenName to "activate data sharing invitation",
        )
    }

    fun trackSkipRetry() {
        trackErrorInteraction(
            category = "pairing",
            action = "skip retry activate data sharing",
            AnalyticsParam.screenName to "activate data sharing invitation",
        )
    }

    companion object
}
