package com.galrebex.markersprovider

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.map.MultiStationListViewDestination
import com.galrebex.navigation.destinations.publicharging.stations.StationDetailsSheetDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * ScreenCloser calls are delegated to backNavigation. Only the two station destinations go through
 * mapNavigation.
 */
class FenriTixMarkersNavigation(private val mapNavigation: NavigationController, private val backNavigation: ScreenCloser): ScreenCloser by backNavigation {
    fun navigateToStationList(vin: Vin) {
        mapNavigation.navigateTo(
            destination = MultiStationListViewDestination(vin = vin),
        )
    }

    /**
     * Details open with the "mapBackNavigation" qualifier and enabled set to false in the
     * navigate options. The station list uses a plain navigateTo instead.
     */
    fun navigateToStationDetails(vin: Vin) {
        mapNavigation.navigateTo(
            destination = StationDetailsSheetDestination(
                vin = vin,
                qualifier = "mapBackNavigation",
            ),
            options = {
                enabled = false
            },
        )
    }
}
