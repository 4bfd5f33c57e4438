/*
 * Routes the station list's navigation. Closing goes back, details open as a sheet through the map
 * controller, and a point's coordinates go to an external location sink.
 */
package com.galrebex.multistations

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.stations.StationDetailsSheetDestination
import com.galrebex.presentation.ScreenCloser
import app.map.api.LocationSink
import Uo.NavigationController
import app.volvo.VolvoPoi

class MultiStationNavigator(
    private val mapNavigation: NavigationController,
    private val backNavigation: ScreenCloser,
    private val volvoMapExternalNavigation: LocationSink
) : ScreenCloser {
    override fun close() = backNavigation.close()

    fun openStationDetails(vin: Vin) {
        // The sheet gets the vin plus the name matching the mapBackNavigation qualifier used in
        // the module, and the trailing block sets enabled to false.
        mapNavigation.navigateTo(
            StationDetailsSheetDestination(vin, "mapBackNavigation"),
        ) {
            enabled = false
        }
    }

    fun openExternalMap(station: VolvoPoi) {
        volvoMapExternalNavigation.onLocationUpdate(station.latitude, station.longitude)
    }
}
