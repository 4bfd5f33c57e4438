/*
 * Registers the order status screen's pieces in a Koin scope tied to OrderStatusView: a screen
 * name, navigation, analytics, a view-data mapper and the orchestrator. The orchestrator is built
 * from objects resolved in that same scope, plus the order id and an order fetcher, and can also
 * be resolved as the generic Orchestrator.
 */
package com.galrebex.ordertracking.v2.orderstatus

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Koin DI module for Order Status v2
 */
fun orderStatusModule(): Module = module {
    viewScope<OrderStatusView> {
        screenName { "order status v2" }
        navigation { OrderStatusNavigation(get(), get()) }
        analytics { OrderStatusAnalytics(getAnalyticsScreenName(), get()) }
        // The mapper is created from the coroutine scope that the viewDataMapper block hands in.
        viewDataMapper { coroutineScope -> OrderStatusContract.createViewDataMapper(coroutineScope) }
        orchestrator {
            // Each get() is resolved by the type of the factory parameter. So navigation and
            // analytics receive the OrderStatusNavigation and OrderStatusAnalytics registered
            // above.
            OrderStatusViewOrchestrator.createOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                // The order id is read from the hosting fragment's arguments
                orderId = OrderStatusView.getOrderId(get<Fragment>().requireArguments()),
                getOrderUseCase = get()
            )
        }
            .bind(Orchestrator::class)
    }
}
