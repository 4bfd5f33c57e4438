package com.galrebex.teltavan.ui.safetycoachconsent

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Reports both consent choices under the same page name.
 */
class TeltaVanConsentAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenView() {
        super.trackScreenView()
    }

    fun trackConsentAccepted() {
        trackInteraction(
            category = CONSENT_PAGE,
            action = ELEMENT_ACCEPT_CONSENT
        )
    }

    fun trackConsentDeclined() {
        trackInteraction(
            category = CONSENT_PAGE,
            action = ELEMENT_DECLINE_CONSENT
        )
    }

    private companion object Companion {
        const val CONSENT_PAGE = "Safety coach consent"
        const val ELEMENT_ACCEPT_CONSENT = "Tap activate safety coach"
        /**
         * The leading space is part of the value sent, so editing it changes the reported element
         * name.
         */
        const val ELEMENT_DECLINE_CONSENT = " Tap I don't want to activate"
    }
}
