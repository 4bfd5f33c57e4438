/*
 * Builds the offer screen orchestrator from its presenter actions, navigator, analytics, coroutine
 * scope, vin and four offer use cases. The only result is the implementation class, returned as
 * the interface.
 */
package com.galrebex.subscriptions.ui.serviceplan.offer

import com.galrebex.subscriptions.domain.usecase.GetBestOfferByProductUseCase
import com.galrebex.subscriptions.domain.usecase.GetOfferUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductAssetsUseCase
import com.galrebex.subscriptions.domain.usecase.LoadOffersUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The return type is the interface, so callers never depend on ServicePlanOfferOrchestratorImpl.
 * The function is internal, which keeps this construction path inside the module. The Koin module
 * calls it with every dependency resolved from the destination scope.
 */
internal fun ServicePlanOfferOrchestrator.Companion.create(
    presentable: ServicePlanOfferContract.ServicePlanOfferActions,
    navigation: ServicePlanOfferNavigator,
    analytics: ServicePlanOfferAnalytics,
    coroutineScope: CoroutineScope,
    vin: String,
    loadOffers: LoadOffersUseCase,
    getOffer: GetOfferUseCase,
    getBestOfferByProduct: GetBestOfferByProductUseCase,
    getProductAssetsUseCase: GetProductAssetsUseCase,
): ServicePlanOfferOrchestrator {

    // Arguments are forwarded by name.
    return ServicePlanOfferOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        coroutineScope = coroutineScope,
        vin = vin,
        loadOffers = loadOffers,
        getOffer = getOffer,
        getBestOfferByProduct = getBestOfferByProduct,
        getProductAssetsUseCase = getProductAssetsUseCase,
    )
}
