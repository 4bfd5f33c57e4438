package com.galrebex.settings.legal.ui.legaldocuments

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Every event here is sent under SCREEN_NAME, not under the screenName passed to the constructor.
 */
class LegalDocumentsAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenView() {
        trackScreenView(screenName = SCREEN_NAME)
    }

    fun trackCbvTermsViewed(documentType: String) {
        // The action is the fixed text, a space, then documentType. For example, "web" gives "tap
        // view cbv terms web".
        trackInteraction(
            screenName = SCREEN_NAME,
            action = "$ACTION_CBV_TERMS_VIEWED $documentType"
        )
    }

    fun trackPrivacyNoticeViewed(documentType: String) {
        trackInteraction(
            screenName = SCREEN_NAME,
            action = "$ACTION_PRIVACY_NOTICE_VIEWED $documentType"
        )
    }

    fun trackSubscriptionTermsViewed(documentType: String) {
        trackInteraction(
            screenName = SCREEN_NAME,
            action = "$ACTION_SUBSCRIPTION_TERMS_VIEWED $documentType"
        )
    }

    fun trackTermsViewed(documentType: String) {
        trackInteraction(
            screenName = SCREEN_NAME,
            action = "$ACTION_TERMS_VIEWED $documentType"
        )
    }

    private companion object {
        private const val SCREEN_NAME = "terms and conditions"
        private const val ACTION_CBV_TERMS_VIEWED = "tap view cbv terms"
        private const val ACTION_PRIVACY_NOTICE_VIEWED = "tap view privacy notice"
        private const val ACTION_SUBSCRIPTION_TERMS_VIEWED = "tap view subscription terms"
        private const val ACTION_TERMS_VIEWED = "tap view terms"
    }
}
