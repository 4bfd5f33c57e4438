/*
 * Screen analytics for the in-app message screen that adds open and close events on top of the
 * base screen tracking. Both events forward the message id and an optional campaign id to the
 * in-app tracker.
 */
package com.galrebex.communication.messages.ui

import app.analytics7.AnalyticsTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class InAppMessageScreenAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val inAppMessagesAnalytics: AnalyticsTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
) {

    /**
     * campaignId defaults to null; the orchestrator passes only the message id.
     */
    fun onOpenMessage(
        messageId: String,
        campaignId: Int? = null,
    ) {
        inAppMessagesAnalytics.trackInAppOpen(messageId, campaignId)
    }

    fun onCloseMessage(
        messageId: String,
        campaignId: Int? = null,
    ) {
        inAppMessagesAnalytics.trackInAppClose(messageId, campaignId)
    }
}
