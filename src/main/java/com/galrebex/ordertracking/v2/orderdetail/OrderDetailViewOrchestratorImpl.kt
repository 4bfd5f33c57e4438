/*
 * Drives the order detail screen. Each start fetches the order by id; on success it pushes the
 * order to the presenter and tracks a screen view. Image swipes are tracked directly.
 */
package com.galrebex.ordertracking.v2.orderdetail

import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import order.api.OrderFetcher

internal class OrderDetailViewOrchestratorImpl(
    private val presentable: OrderDetailContract.OrderPresenter,
    navigation: OrderDetailBackNavigation,
    private val analytics: OrderDetailAnalytics,
    private val orderId: OrderId,
    private val getOrderUseCase: OrderFetcher,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), OrderDetailOrchestrator {

    /**
     * Keeps a typed reference to the navigation that is also handed to the base class.
     */
    private val navigation: OrderDetailBackNavigation = navigation

    /**
     * On a failed fetch or a missing order, nothing is presented, no screen view is tracked, and
     * earlier state stays.
     */
    fun presentOrder() = launchUnit {
        getOrderUseCase.fetchOrder(orderId)
            .onSuccess {
                presentable.presentOrder(it ?: return@onSuccess)
                analytics.trackScreenView()
            }
    }

    override fun onStart() {
        super.onStart()

        // Runs after super.onStart, so the order is fetched again on every start, not only the
        // first.
        presentOrder()
    }

    override fun onImageSwipe() {
        analytics.trackImageSwipe()
    }
}
