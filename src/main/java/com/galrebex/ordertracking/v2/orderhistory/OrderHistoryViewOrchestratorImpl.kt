/*
 * Loads one order every time the screen starts and hands it to the presenter. onStart runs the
 * base lifecycle step first, then presentOrder fetches the order in a coroutine started through
 * the base class's launchUnit.
 */
package com.galrebex.ordertracking.v2.orderhistory

import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import order.api.OrderFetcher

class OrderHistoryViewOrchestratorImpl(
    private val presentable: OrderHistoryContract.OrderHistoryActions,
    private val navigation: OrderHistoryBackNavigation,
    private val analytics: OrderHistoryAnalytics,
    private val orderId: OrderId,
    private val getOrderUseCase: OrderFetcher,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), OrderHistoryViewOrchestrator {


    private fun presentOrder() {
        launchUnit {
            getOrderUseCase.fetchOrder(orderId)
                .onSuccess {
                    presentable.onOrderSelected(it)
                    // The screen is tracked only after a successful fetch, so a failed fetch
                    // leaves the screen unpresented and untracked.
                    analytics.trackScreen()
                }
        }
    }

    override fun onStart() {
        super.onStart()
        presentOrder()
    }
}
