/*
 * Builds a SubscriptionApi by passing every argument, unchanged and in the same order, to
 * SubscriptionRepositoryImpl and returning it typed as the interface.
 */
package com.galrebex.subscriptions.data

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.featureflags.domain.HasConfigurationChecker
import app.data.remote.ContractRemoteSource
import app.data.remote.ManualArticleRemoteSource
import app.subscriptions.SubscriptionApi
import app.subscriptions.SubscriptionStatusApi

/**
 * Internal, so only this module can call it; the two HasConfigurationChecker parameters share a
 * type, so swapping them at a call site still compiles.
 */
internal fun SubscriptionApi.Companion.createSubscriptionRepository(
    subscriptionDataSource: ContractRemoteSource,
    naSubscriptionsDataSource: ManualArticleRemoteSource,
    vocSubscriptionRepository: SubscriptionStatusApi,
    carInformationUseCase: CarInformationFlowRepository,
    supportsDigitalServices: HasConfigurationChecker,
    supportsNASubscriptions: HasConfigurationChecker,
    unitFormatter: OdometerFormatter,
    graphqlClientName: String,
): SubscriptionApi {
    // Arguments are positional, so they must follow the constructor's parameter order.
    return SubscriptionRepositoryImpl(
        subscriptionDataSource,
        naSubscriptionsDataSource,
        vocSubscriptionRepository,
        carInformationUseCase,
        supportsDigitalServices,
        supportsNASubscriptions,
        unitFormatter,
        graphqlClientName,
    )
}
