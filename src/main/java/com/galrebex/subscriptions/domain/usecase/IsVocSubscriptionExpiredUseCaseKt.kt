package com.galrebex.subscriptions.domain.usecase

/**
 * Exposed on the companion so callers build it from the interface name.
 */
fun IsVocSubscriptionExpiredUseCase.Companion.createVocSubscriptionExpiredUseCase(
    getLinkedVocSubscriptionStatusUseCase: GetLinkedVocSubscriptionStatusUseCase,
): IsVocSubscriptionExpiredUseCase = IsVocSubscriptionExpiredUseCaseImpl(getLinkedVocSubscriptionStatusUseCase)
