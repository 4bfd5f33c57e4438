/*
 * Creates the status use case over a SubscriptionStatusApi, exposed as a companion extension so
 * callers never name the implementation class.
 */
package com.galrebex.subscriptions.domain.usecase

import app.subscriptions.SubscriptionStatusApi

fun GetLinkedVocSubscriptionStatusUseCase.Companion.createGetLinkedVocSubscriptionStatusUseCase(
    vocSubscriptionRepository: SubscriptionStatusApi
): GetLinkedVocSubscriptionStatusUseCase = GetLinkedVocSubscriptionStatusUseCaseImpl(
    vocSubscriptionRepository
)
