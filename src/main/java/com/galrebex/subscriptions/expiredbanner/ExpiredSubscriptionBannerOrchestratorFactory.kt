/*
 * Companion factory that returns ExpiredSubscriptionBannerOrchestratorImpl behind the interface.
 * It forwards every argument unchanged, and the view coroutine scope becomes the implementation's
 * coroutineScope. createOrchestrator in the module supplies these arguments from the view-model
 * scope.
 */
package com.galrebex.subscriptions.expiredbanner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.subscriptions.domain.usecase.ConnectedServicesUseCase
import kotlinx.coroutines.CoroutineScope

@Suppress("LongParameterList")
fun ExpiredSubscriptionBannerOrchestrator.Companion.newOrchestrator(
    vin: Vin,
    presentable: ExpiredBannerContract.SubscriptionExpiredReceiver,
    navigation: ExpiredBannerNavigation,
    analytics: AddressSelectionNavigation,
    isVocSubscriptionExpiredUseCase: ConnectedServicesUseCase,
    viewCoroutineScope: CoroutineScope,
): ExpiredSubscriptionBannerOrchestrator =
    ExpiredSubscriptionBannerOrchestratorImpl(
        vin = vin,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        isVocSubscriptionExpiredUseCase = isVocSubscriptionExpiredUseCase,
        coroutineScope = viewCoroutineScope,
    )
