/*
 * Wrapper around a consent list; the list itself may be null.
 */
package app.feedback.consent

data class FeedbackConsentInfoList(
    val consents: List<FeedbackConsentInfo>?,
)
