/*
 * Factory on the companion wrapping the status API in RefreshVocSubscriptionUseCaseImpl.
 */
package com.galrebex.subscriptions.domain.usecase

import app.subscriptions.SubscriptionStatusApi

fun RefreshVocSubscriptionUseCase.Companion.createRefreshVocSubscriptionUseCase(
    vocSubscriptionRepository: SubscriptionStatusApi,
): RefreshVocSubscriptionUseCase = RefreshVocSubscriptionUseCaseImpl(vocSubscriptionRepository)
