/*
 * Drives the order home screen. onStart hands two fetches to launchUnit, one for the order and one
 * for the selectable cars, and passes each result to the actions interface. Failed fetches do not
 * throw out of these methods. A failed order fetch marks the error and records analytics, then
 * still passes a null order. A failed car fetch becomes an empty list. The remaining callbacks
 * only navigate or record analytics.
 */
package com.galrebex.ordertracking.v2.orderhome

import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import order.api.OrderFetcher

/** Orchestrates the Order Home screen interactions and logic. */
class OrderHomeViewOrchestratorImpl(
    private val presentable: OrderHomeContract.OrderHomeActions,
    private val navigation: OrderHomeNavigation,
    private val analytics: OrderHomeAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val orderId: OrderId,
    private val getSelectableCarsUseCase: suspend () -> Result<List<SelectableCar>>,
    private val getOrderUseCase: OrderFetcher,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), OrderHomeView {

    /**
     * onFailure returns the same Result, so let runs in both cases. On failure the actions get
     * onRetryClick first, then onOrderLoaded(null).
     */
    private fun presentOrder() = launchUnit {
        getOrderUseCase.fetchOrder(orderId)
            .onFailure {
                presentable.onRetryClick()
                analytics.trackLoadError(orderId)
            }
            .let { presentable.onOrderLoaded(it.getOrNull()) }
    }

    /**
     * A failed fetch is treated the same as an empty list of cars.
     */
    fun presentSelectableCars() = launchUnit {
        getSelectableCarsUseCase()
            .let { presentable.setSelectableCars(it.getOrNull() ?: emptyList()) }
    }

    override fun showContent() {
        navigation.openOrderStatus(orderId)
        analytics.trackStatusTap()
    }

    /**
     * Marks loading as finished through setFinishedLoading(true) and records a screen view.
     */
    override fun showLoading() {
        presentable.setFinishedLoading(true)
        analytics.trackScreenView()
    }

    /**
     * Each call starts both loads again, so the order and the cars are fetched once more every
     * time it runs.
     */
    override fun onStart() {
        presentOrder()
        presentSelectableCars()
    }

    override fun showError() {
        navigation.openCarSwitch()
    }
}
