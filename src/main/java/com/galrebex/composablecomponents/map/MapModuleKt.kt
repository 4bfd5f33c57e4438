/*
 * Registers map dependencies with Koin: a global factory for the map state, plus a module scoped
 * by MapIdentifier that wires navigation, analytics, a view-data mapper and the orchestrator.
 */
package com.galrebex.composablecomponents.map

import com.galrebex.car.locator.domain.usecase.getCarCoordinatesStatusUseCase
import org.koin.core.module.Module
import org.koin.dsl.module
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper

val mapModule: Module = module {
    // A factory builds a new VolvoMapState on each lookup.
    factory { VolvoMapState.createVolvoMapState(get(), get()) }
}

// Map screen dependencies, living in a scope keyed by MapIdentifier.
fun createScopeModule(): Module = parchScope<MapIdentifier> {
    navigation { MapNavigation(get()) }
    analytics { MapScreen(getAnalyticsScreenName(), get()) }
    // The mapper gets the coroutine scope that viewDataMapper supplies and the default map
    // position from the scope's identifier.
    viewDataMapper { coroutineScope ->
        MapContract.createMapViewDataMapper(
            get(),
            get<MapIdentifier>().defaultMapPosition,
            coroutineScope
        )
    }
    orchestrator {
        // The vin and the car-location flag come from the scope's MapIdentifier. The car status
        // use case is built by calling getCarCoordinatesStatusUseCase() here instead of being
        // resolved with get().
        MapView.createMapOrchestrator(
            presentable = get(),
            analytics = get(),
            navigation = get(),
            vin = get<MapIdentifier>().vin,
            isCarLocationEnabled = get<MapIdentifier>().isCarLocationEnabled,
            getDeviceCoordinatesUseCase = get(),
            getCarCoordinatesStatusUseCase = getCarCoordinatesStatusUseCase(),
            viewCoroutineScope = get()
        )
    }
}
