/*
 * Wires the map location-details screen into Koin by declaring, inside a parch scope keyed by
 * MapLocationDetailsDestination, the factories for its screen name, analytics, navigator,
 * view-data contract, orchestrator and snackbar. The orchestrator reads the destination from that
 * scope and passes on its VIN, its id and its optional coordinates, while every other dependency
 * is resolved from the container by type.
 */
package com.galrebex.root.tabs.map.sheets.locationdetails.ui

import com.galrebex.car.cloud.usecase.getSendToCarInvocationStatusUseCase
import com.galrebex.car.cloud.usecase.sendToCarUseCase
import com.galrebex.navigation.destinations.map.MapLocationDetailsDestination
import app.featureflags.koin.supportsC3SendPoi
import app.geo.VolvoLatLng as LatLng
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.snackbar
import com.galrebex.parch.dependencyinjection.viewDataMapper

val locationDetailsModule: Module = module {
    parchScope<MapLocationDetailsDestination> {
        screenName { "map tab" }

        // The screen name is passed again as both string arguments, so it must change together
        // with the screenName block above.
        analytics {
            MapLocationDetailsAnalytics(
                "map tab",
                "map tab",
                get(),
            )
        }

        navigation {
            // The back handler is looked up under the "mapBackNavigation" qualifier, and
            // resolution fails when the navigator is built if nothing is bound under that name.
            MapLocationDetailsNavigator(
                get(named("mapBackNavigation")),
                get(),
            )
        }

        viewDataMapper { coroutineScope ->
            MapLocationDetailsContracts.createMapLocationDetailsContract(coroutineScope)
        }

        orchestrator {
            val destination = get<MapLocationDetailsDestination>()
            // Arguments are positional and each get() is resolved by its parameter type, so
            // inserting or reordering one shifts which dependency reaches which parameter.
            MapLocationDetailsSheetView.createMapLocationDetailsSheetView(
                destination.vin,
                get(),
                get(),
                get(),
                destination.id,
                // A location is only passed on when both coordinates are known.
                destination.latitude?.let { latitude ->
                    destination.longitude?.let { longitude -> LatLng(latitude, longitude) }
                },
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                supportsC3SendPoi(),
                sendToCarUseCase(),
                getSendToCarInvocationStatusUseCase(),
            )
        }

        // Send-to-car outcome of the selected car; declared at the module root, where the app
        // registers every snackbar when it starts.
        snackbar {
            MapLocationDetailsSheetSnackbars(get(), getSendToCarInvocationStatusUseCase())
        }
    }
}
