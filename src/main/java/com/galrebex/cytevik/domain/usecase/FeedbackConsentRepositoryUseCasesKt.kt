/*
 * Exposes the FeedbackConsentRepository's store and get consent calls as function values. The
 * repository is resolved from the Koin scope once, when each use case is built.
 */
package com.galrebex.cytevik.domain.usecase

import app.feedback.consent.FeedbackConsentInfo
import app.feedback.consent2.FeedbackConsentRepository
import org.koin.core.scope.Scope

fun Scope.storeFeedbackConsentUseCase(): StoreFeedbackConsentUseCase {
    val repository = getFeedbackRepository()
    return { consent -> repository.storeFeedbackConsent(consent) }
}

fun Scope.getFeedbackConsentUseCase(): suspend () -> Result<FeedbackConsentInfo?> =
    getFeedbackRepository()::getFeedbackConsent

fun Scope.getFeedbackRepository() = this.get<FeedbackConsentRepository>()
