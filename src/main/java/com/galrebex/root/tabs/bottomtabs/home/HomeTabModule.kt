/*
 * Registers the home tab's navigator, analytics, view data mapper and orchestrator in a dependency
 * scope keyed by HomeTabQualifier. The orchestrator gets its inputs target, navigator, analytics,
 * app mode supplier and coroutine scope by lookup in that scope. Its home-tab-support provider is
 * instead the imported onSupportsHomeTabChanged value.
 */
package com.galrebex.root.tabs.bottomtabs.home

import com.galrebex.parch.Orchestrator
import featureflags.injection.onSupportsHomeTabChanged
import org.koin.dsl.bind
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import Uo.NavigationController
import app.session.AppModeFlowSupplier

internal fun createHomeTabModule() = parchScope<HomeTabQualifier> {
    navigation<HomeTabNavigator> {
        HomeTabNavigator(
            navigation = get<NavigationController>()
        )
    }
    analytics<HomeTabAnalytics> {
        HomeTabAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get()
        )
    }
    // The mapper factory receives its coroutine scope from this block's lambda parameter.
    viewDataMapper<HomeTabContract.HomeTabViewDataMapper> { coroutineScope ->
        HomeTabContract.createHomeTabViewDataMapper(
            coroutineScope
        )
    }

    // bind adds Orchestrator as a second type, so this instance can also be resolved through the
    // base interface.
    orchestrator<HomeOrchestrator> {
        HomeOrchestrator.create(
            presentable = get<HomeTabContract.HomeTabInputs>(),
            navigation = get<HomeTabNavigator>(),
            analytics = get<HomeTabAnalytics>(),
            supportsHomeTab = onSupportsHomeTabChanged,
            selectedAppMode = get<AppModeFlowSupplier>(),
            viewCoroutineScope = get()
        )
    }.bind(Orchestrator::class)
}
