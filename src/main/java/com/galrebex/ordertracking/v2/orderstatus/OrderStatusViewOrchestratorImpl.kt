/*
 * Drives the order status screen: on start it fetches the order, records one analytics event based
 * on its state and hands the result to the presentable, while user actions open navigation targets
 * and track taps.
 */
package com.galrebex.ordertracking.v2.orderstatus

import app.content.model.Order
import app.timeline.Cta as CallToAction
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import order.api.OrderFetcher

internal class OrderStatusViewOrchestratorImpl(
    private val presentable: OrderStatusContract.OrderStatusActions,
    private val navigation: OrderStatusNavigation,
    private val analytics: OrderStatusAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val orderId: OrderId,
    private val getOrderUseCase: OrderFetcher,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
), OrderStatusViewOrchestrator {

    override fun onStart() {
        presentOrder()
    }

    override fun onRetry() {
        navigation.openOrderDetail(orderId)
        analytics.trackOrderDetailsTap()
    }

    override fun onOrderDetailsClick() {
        navigation.openOrderHistory(orderId)
        analytics.trackOrderHistoryTap()
    }

    override fun onCallToAction(cta: CallToAction) {
        navigation.openUrl(cta.url)
        analytics.trackCtaTap(cta)
    }

    private fun presentOrder() = launchUnit {
        // A failed fetch and a null order both reach onOrderAction as null, and in either case no
        // status analytics are sent.
        val order = getOrderUseCase.fetchOrder(orderId)
            .onSuccess { fetched ->
                fetched?.let(::showOrderStatus)
            }

        presentable.onOrderAction(order.getOrNull())
    }

    private fun showOrderStatus(order: Order) {
        // Cancellation is checked first, so an order that is both cancelled and changed tracks
        // only the cancellation.
        when {
            order.orderCancellation != null -> analytics.trackOrderCancelled()
            order.orderChanged != null -> analytics.trackOrderChanged()
            else -> analytics.trackOrderStatus()
        }
    }
}
