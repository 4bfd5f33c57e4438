/*
 * Builds a Koin module that registers the order home screen's navigation, analytics, view model
 * and orchestrator under a parch scope keyed by the order key type. The orchestrator block pulls
 * back out of the container the actions, navigation, analytics and view coroutine scope, and reads
 * the order id from the scoped key. Every one of these must be resolvable in this scope when the
 * orchestrator is built.
 */
package com.galrebex.ordertracking.v2.orderhome.component

import order.api.OrderFetcher
import com.galrebex.car.garage.domain.garage.fetchSelectableCarsUseCase
import com.galrebex.ordertracking.v2.orderhome.OrderHomeAnalytics
import com.galrebex.ordertracking.v2.orderhome.OrderHomeContract
import com.galrebex.ordertracking.v2.orderhome.OrderHomeNavigation
import com.galrebex.ordertracking.v2.orderhome.OrderHomeView
import com.galrebex.ordertracking.v2.orderhome.createOrchestrator
import com.galrebex.ordertracking.v2.orderhome.createViewModel
import com.galrebex.presentation.ScreenCloser
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import keys.OrderHomeKey as OrderIdProvider
import org.koin.core.module.Module
import org.koin.dsl.module

fun orderHomeModule(): Module = module {
    // The order key type gives the scope its key, and the orchestrator block resolves the same
    // type to read the order id.
    parchScope<OrderIdProvider> {
        navigation {
            OrderHomeNavigation(get<NavigationController>(), get<ScreenCloser>())
        }
        analytics {
            OrderHomeAnalytics(getAnalyticsScreenName(), get())
        }
        // The view model is built with the coroutine scope passed to this lambda.
        viewDataMapper<OrderHomeContract.OrderHomeViewModel> { coroutineScope ->
            OrderHomeContract.createViewModel(coroutineScope)
        }
        orchestrator {
            val orderIdProvider = get<OrderIdProvider>()
            OrderHomeView.createOrchestrator(
                presentable = get<OrderHomeContract.OrderHomeActions>(),
                navigation = get<OrderHomeNavigation>(),
                analytics = get<OrderHomeAnalytics>(),
                viewCoroutineScope = get<CoroutineScope>(),
                orderId = orderIdProvider.orderId,
                getSelectableCarsUseCase = fetchSelectableCarsUseCase(),
                getOrderUseCase = get<OrderFetcher>(),
            )
        }
    }
}
