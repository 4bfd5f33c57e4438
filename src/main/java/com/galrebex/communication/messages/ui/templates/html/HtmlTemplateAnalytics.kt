/*
 * Sends in-app message link clicks and dismissals to the in-app analytics tracker, on top of the
 * screen-level tracking inherited from ScreenAnalytics.
 */
package com.galrebex.communication.messages.ui.templates.html

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.analytics7.AnalyticsTracker
import app.tracking.ScreenEventTracker

class HtmlTemplateAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val inAppMessagesAnalytics: AnalyticsTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackLinkClick(
        messageId: String?,
        campaignId: Int?,
        url: String?
    ) {
        // A click without a message id or URL is dropped silently, while a null campaign id is
        // still sent as it is.
        if (messageId == null || url == null) return
        inAppMessagesAnalytics.trackInAppClick(
            messageId = messageId,
            campaignId = campaignId,
            url = url
        )
    }

    fun trackDismiss(
        messageId: String?,
        campaignId: Int?
    ) {
        // The same rule holds for dismissals: with no message id, no event is sent.
        if (messageId == null) return
        inAppMessagesAnalytics.trackInAppClose(
            messageId = messageId,
            campaignId = campaignId
        )
    }
}
