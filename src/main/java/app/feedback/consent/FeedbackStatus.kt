/*
 * Closed set of feedback subscription states: subscribed or unsubscribed.
 */
package app.feedback.consent

sealed class FeedbackStatus {
    object Subscribed : FeedbackStatus()
    object Unsubscribed : FeedbackStatus()
}
