/*
 * Fulfils the feedback consent repository contract by forwarding each call to the injected data
 * source and returning its Result unchanged.
 */
package com.galrebex.cytevik.data

import com.galrebex.cytevik.data.datasource.FeedbackConsentDataSource
import app.feedback.consent.FeedbackConsentInfo as FeedbackConsent
import app.feedback.consent2.FeedbackConsentRepository

class FeedbackConsentRepositoryImpl(private val feedbackConsentDataSource: FeedbackConsentDataSource) : FeedbackConsentRepository {

    override suspend fun storeFeedbackConsent(feedbackConsentInfo: FeedbackConsent): Result<Unit> {
        return feedbackConsentDataSource.storeFeedbackConsent(feedbackConsentInfo)
    }

    /**
     * A null consent inside a success passes through as is, and no default is added here.
     */
    override suspend fun getFeedbackConsent(): Result<FeedbackConsent?> {
        return feedbackConsentDataSource.getFeedbackConsent()
    }
}
