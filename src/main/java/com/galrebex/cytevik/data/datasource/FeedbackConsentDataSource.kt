package com.galrebex.cytevik.data.datasource

import app.feedback.consent.FeedbackConsentInfo as FeedbackConsent

/**
 * The [FeedbackConsentDataSource] is responsible for providing feedback consent according to users decision.
 *
 * You can create an instance of a [FeedbackConsentDataSource] using the [FeedbackConsentDataSource.Companion.createFeedbackConsentDataSource] method.
 */
interface FeedbackConsentDataSource {

    /**
     * Stores the feedback consent information.
     *
     * @param feedbackConsentInfo The feedback consent information to be stored.
     * @return A [Result] indicating success or failure.
     */
    suspend fun storeFeedbackConsent(feedbackConsentInfo: FeedbackConsent): Result<Unit>

    /**
     * Retrieves the stored feedback consent information.
     *
     * @return A [Result] containing the stored feedback consent information.
     */
    suspend fun getFeedbackConsent(): Result<FeedbackConsent?>

    /**
     * Left empty so createFeedbackConsentDataSource can be declared as an extension on it, giving
     * callers a factory while the implementation class stays internal.
     */
    companion object
}
