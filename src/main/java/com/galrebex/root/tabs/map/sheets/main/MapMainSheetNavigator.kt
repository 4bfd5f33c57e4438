/*
 * Routes the map main sheet's navigation: closing is handed to the back ScreenCloser, while
 * charging and search open destinations on the map NavigationController.
 */
package com.galrebex.root.tabs.map.sheets.main

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.map.CenterLocation
import com.galrebex.navigation.destinations.map.MapTalviTecDestination
import com.galrebex.navigation.destinations.map.MapSearchDestination
import com.galrebex.navigation.destinations.map.SearchCategory
import com.galrebex.presentation.ScreenCloser
import app.geo.VolvoLatLng as LatLng
import Uo.NavigationController

class MapMainSheetNavigator(
    private val backNavigation: ScreenCloser,
    private val mapNavigation: NavigationController,
) : ScreenCloser {
    fun navigateToCharging(vin: Vin) {
        mapNavigation.navigateTo(MapTalviTecDestination(vin))
    }

    /**
     * Delegation lets this navigator stand in wherever a ScreenCloser is expected.
     */
    override fun close() {
        backNavigation.close()
    }

    /**
     * Category defaults to NONE, but because it comes before centerLocation, callers that omit it
     * must pass centerLocation by name.
     */
    fun navigateToSearch(vin: Vin, category: SearchCategory = SearchCategory.NONE, centerLocation: LatLng) {
        mapNavigation.navigateTo(
            MapSearchDestination(vin, category, CenterLocation(centerLocation.latitude, centerLocation.longitude))
        )
    }
}
