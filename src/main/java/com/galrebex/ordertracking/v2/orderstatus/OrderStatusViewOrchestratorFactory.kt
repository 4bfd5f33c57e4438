/*
 * Builds the orchestrator by passing every dependency, in parameter order, to
 * OrderStatusViewOrchestratorImpl and returning it as the interface type. Callers such as the Koin
 * module therefore depend only on OrderStatusViewOrchestrator. As an extension on the companion,
 * it is called as OrderStatusViewOrchestrator.createOrchestrator.
 */
package com.galrebex.ordertracking.v2.orderstatus

import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.ordertracking.v2.orderstatus.OrderStatusContract.OrderStatusActions
import kotlinx.coroutines.CoroutineScope
import order.api.OrderFetcher

internal fun OrderStatusViewOrchestrator.Companion.createOrchestrator(
    presentable: OrderStatusActions,
    navigation: OrderStatusNavigation,
    analytics: OrderStatusAnalytics,
    viewCoroutineScope: CoroutineScope,
    orderId: OrderId,
    getOrderUseCase: OrderFetcher
): OrderStatusViewOrchestrator {
    return OrderStatusViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        viewCoroutineScope,
        orderId,
        getOrderUseCase
    )
}
