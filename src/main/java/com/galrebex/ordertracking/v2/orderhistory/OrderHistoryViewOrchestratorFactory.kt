/*
 * Builds the orchestrator through an extension on the interface's companion, so callers get an
 * OrderHistoryViewOrchestrator without naming OrderHistoryViewOrchestratorImpl. Each argument is
 * passed on unchanged by name, and the navigation and coroutine scope end up in the base
 * orchestrator.
 */
package com.galrebex.ordertracking.v2.orderhistory

import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import kotlinx.coroutines.CoroutineScope
import order.api.OrderFetcher

fun OrderHistoryViewOrchestrator.Companion.createOrderHistoryViewOrchestrator(
    presentable: OrderHistoryContract.OrderHistoryActions,
    navigation: OrderHistoryBackNavigation,
    analytics: OrderHistoryAnalytics,
    orderId: OrderId,
    getOrderUseCase: OrderFetcher,
    viewCoroutineScope: CoroutineScope
): OrderHistoryViewOrchestrator {
    return OrderHistoryViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        orderId = orderId,
        getOrderUseCase = getOrderUseCase,
        viewCoroutineScope = viewCoroutineScope
    )
}
