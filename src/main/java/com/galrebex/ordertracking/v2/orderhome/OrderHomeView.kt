/*
 * Declares the order home screen contract and a factory for it. OrderHomeView lists the loading,
 * content and error display calls plus lifecycle hooks. createOrchestrator, an extension on the
 * empty companion, builds an OrderHomeViewOrchestratorImpl from the actions, navigation,
 * analytics, coroutine scope, order id and two data sources.
 */
package com.galrebex.ordertracking.v2.orderhome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.presentation.volvo.LifecycleScreen
import kotlinx.coroutines.CoroutineScope
import order.api.OrderFetcher

interface OrderHomeView : LifecycleScreen {
    fun showLoading()

    fun showContent()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun showError()

    companion object
}

fun OrderHomeView.Companion.createOrchestrator(
    presentable: OrderHomeContract.OrderHomeActions,
    navigation: OrderHomeNavigation,
    analytics: OrderHomeAnalytics,
    viewCoroutineScope: CoroutineScope,
    orderId: OrderId,
    getSelectableCarsUseCase: suspend () -> Result<List<SelectableCar>>,
    getOrderUseCase: OrderFetcher,
): OrderHomeView = OrderHomeViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    viewCoroutineScope,
    orderId,
    getSelectableCarsUseCase,
    getOrderUseCase
)
