/*
 * Turns events from the video-with-text template screen into analytics calls. Screen views, back
 * taps, ratings, video start and stop, and related-content taps go through the inherited screen
 * tracker under the shared "us order" category. Seen and read status goes to the separate in-app
 * message tracker instead. Labels pack the topic and item as "topic:…|item:…", with "|" separating
 * the fields.
 */
package com.galrebex.communication.messages.ui.templates.videotext

import app.analytics7.AnalyticsTracker
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class VideoWithTextAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val inAppMessagesAnalytics: AnalyticsTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
) {
    fun trackBackTap() =
        trackInteraction(
            "us order",
            "tap back"
        )

    /**
     * For example, topic "Delivery", item "Step 1" and liked = false give the label
     * "topic:Delivery|item:Step 1|rate:dislike". Topic and item are inserted as they are, so a "|"
     * inside them is not escaped.
     */
    fun trackRateContent(topic: String, item: String, liked: Boolean) =
        trackInteraction(
            "us order",
            "tap rate content",
            "topic:${topic}|item:${item}|rate:${if(liked) "like" else "dislike"}"
        )

    /**
     * Reports an in-app close for the message; the orchestrator calls this from onStop, while
     * markAsSeen is called from onStart.
     */
    fun markAsRead(messageId: String) =
        inAppMessagesAnalytics.trackInAppClose(messageId = messageId)

    fun markAsSeen(messageId: String) =
        inAppMessagesAnalytics.trackInAppOpen(messageId = messageId)

    fun trackRelatedContentTap(topic: String, item: String) =
        trackInteraction(
            "us order",
            "tap related content",
            "topic:${topic}|item:${item}"
        )

    /**
     * Topic and item travel in the second argument, using the same "topic:…|item:…" format as the interaction
     * metadata.
     */
    fun trackScreenView(topic: String, item: String) {
        trackScreenView(
            eventCategory = "us order",
            eventLabel = "topic:${topic}|item:${item}"
        )
    }

    /**
     * The action name depends on the new state: true gives "tap start video" and false gives "tap
     * stop video".
     */
    fun trackVideoToggle(topic: String, item: String, isPlaying: Boolean) =
        trackInteraction(
            "us order",
            if (isPlaying) "tap start video" else "tap stop video",
            "topic:${topic}|item:${item}"
        )

    companion object
}
