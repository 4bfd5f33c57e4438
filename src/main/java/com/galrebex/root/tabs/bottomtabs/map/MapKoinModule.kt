/*
 * Registers the map tab's navigator, analytics, view data mapper and orchestrator inside a parch
 * scope keyed by MapTabQualifier, so they share that scope's lifetime.
 */
package com.galrebex.root.tabs.bottomtabs.map

import app.featureflags.support.onSupportsMapTabChanged
import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun mapTabModule(): Module = module {
    parchScope<MapTabQualifier> {
        navigation { MapNavigator(navigation = get()) }
        analytics {
            MapAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get()
            )
        }
        // A mapper is built for the coroutine scope that the viewDataMapper builder passes in, not
        // for a fixed scope.
        viewDataMapper { coroutineScope ->
            MapTabContract.createViewDataMapper(coroutineScope)
        }

        orchestrator {
            // Every argument except supportsMapTab is resolved by type with get(). The flag
            // provider comes from onSupportsMapTabChanged(), so a different flag source would have
            // to be swapped in here.
            MapTabOrchestrator.createMapOrchestrator(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                getStatusNotificationState = get(),
                supportsMapTab = onSupportsMapTabChanged(),
                getSelectedVin = get(),
                viewCoroutineScope = get()
            )
        }
    }
}
