/*
 * Factory on the orchestrator's companion that returns an OrderDetailViewOrchestratorImpl built
 * from the given parts. Only the OrderPresenter side of the presentable is passed on, so through
 * this reference the orchestrator can write state but not read it.
 */
package com.galrebex.ordertracking.v2.orderdetail

import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import kotlinx.coroutines.CoroutineScope
import order.api.OrderFetcher

internal fun OrderDetailOrchestrator.Companion.createOrchestrator(
    presentable: OrderDetailContract.OrderPresenter,
    navigation: OrderDetailBackNavigation,
    analytics: OrderDetailAnalytics,
    orderId: OrderId,
    getOrderUseCase: OrderFetcher,
    viewCoroutineScope: CoroutineScope,
): OrderDetailOrchestrator = OrderDetailViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    orderId = orderId,
    getOrderUseCase = getOrderUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
