/*
 * Wires a GetContractUseCase from a SubscriptionApi and a GetOdometerStatusUseCase; the companion
 * extension lets callers write GetContractUseCase.createGetContractUseCase(...) without naming the
 * implementation class.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.car.statistics.domain.usecase.GetOdometerStatusUseCase
import app.subscriptions.SubscriptionApi

fun GetContractUseCase.Companion.createGetContractUseCase(
    subscriptionRepository: SubscriptionApi,
    getOdometerUseCase: GetOdometerStatusUseCase
): GetContractUseCase = GetContractUseCaseImpl(
    subscriptionRepository = subscriptionRepository,
    getOdometerUseCase = getOdometerUseCase
)
