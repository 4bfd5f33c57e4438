/*
 * Records analytics for the image-with-text message screen. Tap, rating, related-content and
 * topic-view events go through trackInteraction and trackScreenView, which are inherited from
 * ScreenAnalytics, and all are tagged "us order". Message open and close events go to the separate
 * in-app message tracker, keyed by message id.
 */
package com.galrebex.communication.messages.ui.templates.imagetext

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.analytics7.AnalyticsTracker
import app.tracking.ScreenEventTracker

class ImageWithTextAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val inAppMessagesAnalytics: AnalyticsTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    companion object

    fun trackBackTap() {
        trackInteraction("us order", "tap back")
    }

    /**
     * The label packs both ids and the vote; for example, topic "delivery", item "step2" and liked
     * false give "topic:delivery|item:step2|rate:dislike".
     */
    fun trackRateContent(topic: String, item: String, liked: Boolean) {
        trackInteraction(
            "us order",
            "tap rate content",
            "topic:$topic|item:$item|rate:${if (liked) "like" else "dislike"}",
        )
    }

    fun trackMessageOpened(messageId: String) {
        inAppMessagesAnalytics.trackInAppOpen(messageId)
    }

    fun trackMessageClosed(messageId: String) {
        inAppMessagesAnalytics.trackInAppClose(messageId)
    }

    fun trackRelatedContentTap(topic: String, item: String) {
        trackInteraction(
            "us order",
            "tap related content",
            "topic:$topic|item:$item",
        )
    }

    fun trackTopicView(topic: String, item: String) {
        trackScreenView(
            "us order",
            "topic:$topic|item:$item",
        )
    }
}
