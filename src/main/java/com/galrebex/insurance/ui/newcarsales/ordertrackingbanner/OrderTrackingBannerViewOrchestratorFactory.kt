/*
 * Adds a companion `create` function that builds the banner orchestrator from a state sink,
 * navigation, analytics, a view coroutine scope, a display-order use case and an order id.
 */
package com.galrebex.insurance.ui.newcarsales.ordertrackingbanner

import com.galrebex.insurance.domain.usecase.GetDisplayOrderUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Internal to the module; it passes each argument straight through by name and returns the
 * concrete implementation behind the interface type.
 */
internal fun OrderTrackingBannerViewOrchestrator.Companion.create(
    presentable: OrderTrackingBannerContract.BannerStateSink,
    navigation: OrderTrackingBannerNavigation,
    analytics: OrderTrackingBannerAnalytics,
    viewCoroutineScope: CoroutineScope,
    getInsuranceBannerStateUseCase: GetDisplayOrderUseCase,
    displayOrderId: String,
): OrderTrackingBannerViewOrchestrator =
    OrderTrackingBannerViewOrchestratorImpl(
        displayOrderId = displayOrderId,
        getInsuranceBannerStateUseCase = getInsuranceBannerStateUseCase,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
    )
