package app.feedback.consent2

import app.feedback.consent.FeedbackConsentInfo as FeedbackConsent

/**
 * Save and load both return Result, so callers must check for failure.
 */
interface FeedbackConsentRepository {

    suspend fun saveFeedbackConsent(feedbackConsentInfo: FeedbackConsent): Result<Unit>

    suspend fun loadFeedbackConsent(): Result<FeedbackConsent>

    companion object
}
