/*
 * Provides a companion extension that returns the concrete
 * OrderTrackingDetailsViewOrchestratorImpl typed only as the orchestrator interface. The DI module
 * calls it with untyped get() calls, so each parameter's declared type decides what Koin resolves
 * for that position.
 */
package com.galrebex.ordertracking.ui.details

import com.galrebex.ordertracking.cbvsubscription.usecase.RequestCbvSubscriptionUseCase
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.ordertracking.retailer.usecase.RequestRetailerUseCase
import kotlinx.coroutines.CoroutineScope

internal fun OrderTrackingDetailsViewOrchestrator.Companion.createOrchestrator(
    presentable: OrderTrackingDetailsContract.Presenter,
    navigation: BackNavigationWrapper,
    analytics: OrderTrackingAnalytics,
    orderId: String,
    getOrderByIdUseCase: OrderTrackingUseCase,
    requestRetailerUseCase: RequestRetailerUseCase,
    viewCoroutineScope: CoroutineScope,
    requestCbvSubscriptionUseCase: RequestCbvSubscriptionUseCase,
    resourceMapper: ResourceMapper
): OrderTrackingDetailsViewOrchestrator =
    OrderTrackingDetailsViewOrchestratorImpl(
        presentable, navigation, analytics, orderId, getOrderByIdUseCase,
        requestRetailerUseCase, viewCoroutineScope, requestCbvSubscriptionUseCase, resourceMapper
    )
