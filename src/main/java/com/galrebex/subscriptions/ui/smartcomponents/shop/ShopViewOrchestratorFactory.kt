/*
 * Adds a factory on ShopView's empty companion so the module can create the orchestrator as
 * ShopView.createShopViewOrchestrator(...). It hides the internal ShopViewOrchestratorImpl type
 * and forwards every argument to it in order.
 */
package com.galrebex.subscriptions.ui.smartcomponents.shop

import com.galrebex.insurance.domain.usecase.GetTalneTecUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductsUseCase
import kotlinx.coroutines.CoroutineScope

internal fun ShopView.Companion.createShopViewOrchestrator(
    vin: String,
    presentable: ShopContract.ShopView,
    navigation: ShopNavigation,
    analytics: ShopViewAnalytics,
    coroutineScope: CoroutineScope,
    getProductsUseCase: GetProductsUseCase,
    getInsuranceSalesOfferUseCase: GetTalneTecUseCase,
): ShopView = ShopViewOrchestratorImpl(
    vin,
    presentable,
    navigation,
    analytics,
    coroutineScope,
    getProductsUseCase,
    getInsuranceSalesOfferUseCase,
)
