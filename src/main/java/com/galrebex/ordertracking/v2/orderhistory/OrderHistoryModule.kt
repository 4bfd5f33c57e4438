/*
 * Wires the order history screen into Koin. The module opens a scope tied to
 * OrderHistoryDestination and registers the screen name, back navigation, analytics, store and
 * orchestrator there. Each factory resolves its collaborators from that scope with get(), so the
 * destination, presentable, back navigation, tracker and order use case must already be resolvable
 * there.
 */
package com.galrebex.ordertracking.v2.orderhistory

import com.galrebex.navigation.destinations.ordertracking.OrderHistoryDestination
import com.galrebex.ordertracking.v2.orderhistory.OrderHistoryContract.OrderHistoryViewModelContract
import com.galrebex.parch.dependencyinjection.ParchScope
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun ParchScope.declareDefinitions() {
    screenName { orderHistoryScreenName() }

    navigation { createNavigation() }

    analytics { createAnalytics() }

    viewDataMapper { createStore(it) }

    orchestrator { createOrchestrator() }
}

private fun Scope.orderHistoryScreenName(): String {
    // Analytics take their name from getAnalyticsScreenName, not from this string.
    return "order history v2"
}

private fun Scope.createNavigation(): OrderHistoryBackNavigation {
    return OrderHistoryBackNavigation(backNavigation = this.get())
}

private fun Scope.createAnalytics(): OrderHistoryAnalytics {
    return OrderHistoryAnalytics(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = this.get()
    )
}

private fun Scope.createStore(
    scope: CoroutineScope,
): OrderHistoryViewModelContract {
    return OrderHistoryContract.createStore()
}

private fun Scope.createOrchestrator(): OrderHistoryViewOrchestrator {
    // The destination supplies the order id, so the orchestrator is built for the order this
    // screen was opened with.
    val destination = get<OrderHistoryDestination>()
    return OrderHistoryViewOrchestrator.createOrderHistoryViewOrchestrator(
            presentable = get(),
            navigation = get(),
            analytics = get(),
            orderId = destination.orderId,
            getOrderUseCase = get(),
            viewCoroutineScope = get()
        )
}

fun module(): Module = module {
    parchScope<OrderHistoryDestination> {
        declareDefinitions()
    }
}
