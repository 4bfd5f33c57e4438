/*
 * Records screen views and taps on the updated terms screen through the inherited ScreenAnalytics
 * helpers. Every event is filed under the same "terms and conditions" name so that they group
 * together.
 */
package com.galrebex.settings.legal.ui.updatedterms

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class UpdatedTermsAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {
    fun trackScreenView() {
        trackScreenView(TERMS_AND_CONDITIONS)
    }

    fun trackSignOutTap() {
        trackInteraction(TERMS_AND_CONDITIONS, "tap signout")
    }

    fun trackContinueTap() {
        trackInteraction(TERMS_AND_CONDITIONS, "tap continue")
    }

    /**
     * The document type is appended to the label, so a type of "pdf" is logged as "tap view
     * privacy notice pdf"; trackTermsTap follows the same pattern.
     */
    fun trackPrivacyNoticeTap(documentType: String) {
        trackInteraction(TERMS_AND_CONDITIONS, "tap view privacy notice $documentType")
    }

    fun trackTermsTap(documentType: String) {
        trackInteraction(TERMS_AND_CONDITIONS, "tap view terms $documentType")
    }

    fun trackAcceptCheckboxTap() {
        trackInteraction(TERMS_AND_CONDITIONS, "tap accept checkbox")
    }

    companion object {
        private const val TERMS_AND_CONDITIONS = "terms and conditions"
    }
}
