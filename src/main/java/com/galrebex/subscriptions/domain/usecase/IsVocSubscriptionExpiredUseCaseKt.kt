/*
 * Factory on ConnectedServicesUseCase's companion that returns IsVocSubscriptionExpiredUseCaseImpl
 * built from the linked status use case.
 */
package com.galrebex.subscriptions.domain.usecase

fun ConnectedServicesUseCase.Companion.createVocSubscriptionExpiredUseCase(
    getLinkedVocSubscriptionStatusUseCase: GetLinkedVocSubscriptionStatusUseCase,
): ConnectedServicesUseCase = IsVocSubscriptionExpiredUseCaseImpl(getLinkedVocSubscriptionStatusUseCase)
