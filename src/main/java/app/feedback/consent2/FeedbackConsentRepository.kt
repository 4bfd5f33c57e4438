/*
 * Suspending save and load of feedback consent, with failures in Result; a load may yield null.
 */
package app.feedback.consent2

import app.feedback.consent.FeedbackConsentInfo as FeedbackConsent

interface FeedbackConsentRepository {

    suspend fun storeFeedbackConsent(feedbackConsentInfo: FeedbackConsent): Result<Unit>

    suspend fun getFeedbackConsent(): Result<FeedbackConsent?>

    companion object
}
