/*
 * Sends this screen's analytics events through the inherited baseAnalytics tracker: one
 * screen-view event, plus one interaction event for each of four kinds of legal document. Every
 * event uses the companion's fixed screen name as both screen and category, with an empty label.
 * Each interaction action is a fixed prefix, then a space, then the document type.
 */
package com.galrebex.settings.legal.ui.legaldocuments

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * The screenName argument is handed only to ScreenAnalytics; the methods below report under the
 * companion's SCREEN_NAME instead.
 */
class LegalDocumentsAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenView() {
        baseAnalytics.trackEventWithoutAction(screenName = SCREEN_NAME, eventCategory = SCREEN_NAME, eventLabel = "")
    }

    /**
     * For a documentType of "x" the action becomes "tap view cbv terms x", and an empty type
     * leaves a trailing space. The other three methods build their actions the same way.
     */
    fun trackCbvTermsViewed(documentType: String) {
        baseAnalytics.trackInteractionEvent(
            screenName = SCREEN_NAME,
            eventCategory = SCREEN_NAME,
            eventAction = "$ACTION_CBV_TERMS_VIEWED $documentType",
            eventLabel = "",
        )
    }

    fun trackPrivacyNoticeViewed(documentType: String) {
        baseAnalytics.trackInteractionEvent(
            screenName = SCREEN_NAME,
            eventCategory = SCREEN_NAME,
            eventAction = "$ACTION_PRIVACY_NOTICE_VIEWED $documentType",
            eventLabel = "",
        )
    }

    fun trackSubscriptionTermsViewed(documentType: String) {
        baseAnalytics.trackInteractionEvent(
            screenName = SCREEN_NAME,
            eventCategory = SCREEN_NAME,
            eventAction = "$ACTION_SUBSCRIPTION_TERMS_VIEWED $documentType",
            eventLabel = "",
        )
    }

    fun trackTermsViewed(documentType: String) {
        baseAnalytics.trackInteractionEvent(
            screenName = SCREEN_NAME,
            eventCategory = SCREEN_NAME,
            eventAction = "$ACTION_TERMS_VIEWED $documentType",
            eventLabel = "",
        )
    }

    /**
     * These strings are private, so they are exactly what the methods above send, and editing one
     * changes the reported events.
     */
    private companion object {
        private const val SCREEN_NAME = "terms and conditions"
        private const val ACTION_CBV_TERMS_VIEWED = "tap view cbv terms"
        private const val ACTION_PRIVACY_NOTICE_VIEWED = "tap view privacy notice"
        private const val ACTION_SUBSCRIPTION_TERMS_VIEWED = "tap view subscription terms"
        private const val ACTION_TERMS_VIEWED = "tap view terms"
    }
}
