/*
 * Forwards charging-map actions to three outlets: the main navigation controller opens dynamic
 * filters, a separate map controller opens station details, and an external location sink receives
 * a station's coordinates. Closing is handed entirely to the injected ScreenCloser, and no state
 * is kept between calls.
 */
package com.galrebex.talvitec

import app.map.api.LocationSink
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.map.DynamicFiltersViewDestination
import com.galrebex.navigation.destinations.publicharging.stations.StationDetailsSheetDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

@Suppress("LongParameterList")
internal class TalviTecNavigator(
    private val navigation: NavigationController,
    private val mapNavigation: NavigationController,
    private val volvoMapExternalNavigation: LocationSink,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {

    fun navigateToDynamicFilters(vin: Vin) {
        navigation.navigateTo(
            destination = DynamicFiltersViewDestination(vin),
        )
    }

    fun navigateToStationDetails(vin: Vin) {
        mapNavigation.navigateTo(
            destination = StationDetailsSheetDestination(
                vin = vin,
                qualifier = "mapBackNavigation",
            ),
            options = { launchSingleTop = false },
        )
    }

    fun openStationInMaps(station: EVSLocation) {
        // Only latitude and longitude reach the sink; the station's other fields are not passed
        // on.
        volvoMapExternalNavigation.onLocationUpdate(
            latitude = station.coordinates.latitude,
            longitude = station.coordinates.longitude,
        )
    }
}
