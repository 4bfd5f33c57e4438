/*
 * Loads one order when the view starts and hands it to the presentable. onStart runs the base
 * start logic first, then launches the use-case call for the injected order id in the view
 * coroutine scope.
 */
package com.galrebex.ordertracking.ui.orderhistory

import usecase.GetOrderUseCase

import com.galrebex.ordertracking.domain.model.OrderId
import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope

internal class OrderHistoryViewOrchestratorImpl(
    private val presentable: ConsentNavigation.CustomerDetailSheetPresentable,
    private val navigation: LoadPoliciesUseCase,
    private val analytics: DigitalKeySetupAnalytics,
    private val orderId: OrderId,
    private val getOrderUseCase: GetOrderUseCase,
    viewCoroutineScope: CoroutineScope,
) :
    BaseViewOrchestrator(navigation, viewCoroutineScope),
    Navigation {

    private fun presentOrder() {
        launchInViewScope {
            // Presenting the order and recording the analytics event both happen only when the use
            // case succeeds, with presenting first.
            getOrderUseCase.execute(orderId).onSuccess { order ->
                presentable.present(order)
                analytics.onOrderPresented()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presentOrder()
    }
}
