/*
 * Registers the map main sheet's screen name, navigator, analytics, presenter and orchestrator in
 * a parch scope keyed by MapMainContentDestination, passing the destination's vin to both the
 * presenter and the orchestrator.
 */
package com.galrebex.root.tabs.map.sheets.main

import com.galrebex.navigation.destinations.map.MapMainContentDestination
import featureflags.conditions.supportsModularMapFenriTix
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

val mapMainSheetModule: Module = parchScope<MapMainContentDestination> {
    screenName { "map tab" }
    // The first get() resolves the back-navigation ScreenCloser; the second is picked out by the
    // "mapNavigation" qualifier.
    navigation { MapMainSheetNavigator(get(), get(named("mapNavigation"))) }
    analytics { MapMainSheetAnalytics(getAnalyticsScreenName(), "map tab", get()) }
    // The coroutine scope supplied to this block goes straight to the presenter factory.
    viewDataMapper { coroutineScope ->
        MapMainContract.Default.createPresenter(get<MapMainContentDestination>().vin, coroutineScope)
    }
    orchestrator {
        // Unnamed arguments bind by position: presenter actions, navigator, analytics, car
        // information repository and FenriTix user-state use case, then the feature flag checker
        // and the view coroutine scope.
        MapMainSheetView.Default.createOrchestrator(
            get<MapMainContentDestination>().vin,
            get(),
            get(),
            get(),
            get(),
            get(),
            supportsModularMapFenriTix(),
            get(),
        )
    }
}
