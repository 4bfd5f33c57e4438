/*
 * Pairs a notification level with an integer message id for feedback.
 */
package app.feedback3

import notification.NotificationLevel

data class FeedbackContent(
    val feedbackType: NotificationLevel,
    val messageId: Int,
)
