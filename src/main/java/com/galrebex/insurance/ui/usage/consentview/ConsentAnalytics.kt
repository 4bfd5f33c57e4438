/*
 * Gives the insurance consent screen fixed analytics labels on top of the inherited tracking
 * calls. Accept, decline and view-offer are sent as interactions and the not-found case as a
 * status, all under one shared category, while screen views go through the inherited screen-view
 * call unchanged.
 */
package com.galrebex.insurance.ui.usage.consentview

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class ConsentAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics) {

    fun trackConsentAccepted() {
        trackInteraction(
            category = SCREEN_VIEW,
            action = "i consent and continue",
        )
    }

    fun trackConsentDeclined() {
        trackInteraction(
            category = SCREEN_VIEW,
            action = "i don't consent",
        )
    }

    /**
     * Sent through trackStatus rather than trackInteraction, so it is reported as a status and not
     * as a user tap.
     */
    fun trackCantFindInsurance() {
        trackStatus(
            category = SCREEN_VIEW,
            action = "cant find insurance",
        )
    }

    fun trackScreenViewed() {
        trackScreenView()
    }

    fun trackViewOfferTapped() {
        trackInteraction(
            category = SCREEN_VIEW,
            action = "view insurance offer",
        )
    }

    companion object {
        /**
         * Used as the category for all four labelled events on this screen.
         */
        private const val SCREEN_VIEW = "insurance policy consent"
    }
}
