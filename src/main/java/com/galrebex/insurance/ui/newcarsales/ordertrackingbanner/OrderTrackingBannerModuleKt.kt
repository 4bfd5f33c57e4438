/*
 * Declares the Koin definitions for this banner inside a parchScope keyed by
 * OrderTrackingBannerParams. Navigation, analytics, the banner state store and the orchestrator
 * are each registered with their own DSL helper. Most constructor arguments are resolved by type
 * from the same scope, so every dependency must already be declared there.
 */
package com.galrebex.insurance.ui.newcarsales.ordertrackingbanner

import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import Uo.NavigationController

private fun Scope.createNavigation(parameters: ParametersHolder): OrderTrackingBannerNavigation {
    return OrderTrackingBannerNavigation(
        get(NavigationController::class),
        get(ScreenCloser::class),
    )
}

private fun Scope.createAnalytics(parameters: ParametersHolder): OrderTrackingBannerAnalytics {
    // The three plain get() calls are resolved by the constructor's parameter types: tracker,
    // ecommerce tracker and item use case.
    return OrderTrackingBannerAnalytics(getAnalyticsScreenName(), get(), get(), get())
}

private fun Scope.provideBannerStateStore(
    coroutineScope: CoroutineScope,
): OrderTrackingBannerContract.BannerStateStore = OrderTrackingBannerContract.createBannerStateStore()

private fun Scope.createOrchestrator(parameters: ParametersHolder): OrderTrackingBannerViewOrchestrator {
    return OrderTrackingBannerViewOrchestrator.create(
        presentable = get(),
        navigation = get(),
        analytics = get(),
        viewCoroutineScope = get(),
        displayOrderId = get<OrderTrackingBannerParams>().displayOrderId,
        getInsuranceBannerStateUseCase = get(),
    )
}

fun orderTrackingBannerModule(): Module =
    parchScope<OrderTrackingBannerParams> {
        declareDefinitions()
    }

private fun ScopeDslOwner.declareDefinitions() {

    navigation<OrderTrackingBannerNavigation> { parameters ->
        createNavigation(parameters)
    }

    analytics<OrderTrackingBannerAnalytics> { parameters ->
        createAnalytics(parameters)
    }

    // The store is also resolvable through each interface it implements
    viewDataMapper<OrderTrackingBannerContract.BannerStateStore> { coroutineScope ->
        provideBannerStateStore(coroutineScope)
    }

    orchestrator<OrderTrackingBannerViewOrchestrator> { parameters ->
        createOrchestrator(parameters)
    } bind Orchestrator::class
}
