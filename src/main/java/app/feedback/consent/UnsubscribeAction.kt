/*
 * Pairs a feedback status with an optional, nullable Long visibleUntil value.
 */
package app.feedback.consent

data class UnsubscribeAction(
    val status: FeedbackStatus,
    val visibleUntil: Long?,
)
