/*
 * Registers the car tab's Koin dependencies in a parch scope keyed by CarTabQualifier, so its
 * navigator, analytics, mapper and orchestrator resolve together.
 */
package com.galrebex.root.tabs.bottomtabs.car

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind
import org.koin.dsl.module

fun carTabModule() = module {
    parchScope<CarTabQualifier> {
        navigation { CarTabNavigator(get()) }
        analytics { CarTabScreenAnalytics(getAnalyticsScreenName(), get()) }
        // The returned CarTabViewModel implements both CarTabViewStateProvider and
        // CarTabPresenter.
        viewDataMapper { coroutineScope -> CarTabViewContracts.createViewDataMapper(coroutineScope) }
        // All five factory arguments are resolved with get(), and bind also registers the result
        // under Orchestrator.
        orchestrator {
            CarTabOrchestrator.createOrchestrator(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                selectedAppMode = get(),
                viewCoroutineScope = get()
            )
        } bind Orchestrator::class
    }
}
