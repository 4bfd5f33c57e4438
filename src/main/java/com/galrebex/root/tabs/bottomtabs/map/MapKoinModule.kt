package com.galrebex.root.tabs.bottomtabs.map

import featuretoggles.supportsMapTabChanged
import org.koin.core.module.Module
import org.koin.dsl.module
import parchdi.analytics
import parchdi.getAnalyticsScreenName
import parchdi.navigation
import parchdi.orchestrator
import parchdi.parchScope
import parchdi.viewDataMapper

fun mapTabModule(): Module = module {
    parchScope<MapTabQualifier> {
        // get() calls inside this scope resolve from the MapTabQualifier scope.
        navigation { MapNavigator(navigation = get()) }
        analytics {
            MapAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get()
            )
        }
        // The mapper receives the scope's coroutine scope rather than creating its own.
        viewDataMapper { coroutineScope ->
            MapTabContract.createViewDataMapper(coroutineScope)
        }

        orchestrator {
            MapTabOrchestrator.createMapOrchestrator(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                getStatusNotificationState = get(),
                supportsMapTab = supportsMapTabChanged,
                getSelectedVin = get(),
                viewCoroutineScope = get()
            )
        }
    }
}
