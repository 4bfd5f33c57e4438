/*
 * Turns map tab actions into navigation. Location and point-of-interest details go through the
 * map-specific controller, settings go through the general controller, and close is handed to the
 * injected ScreenCloser.
 */
package com.galrebex.root.tabs.map.ui

import app.geo.VolvoLatLng
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.map.MapLocationDetailsDestination
import com.galrebex.navigation.destinations.map.MapSettingsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class MapTabNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val mapNavigation: NavigationController
) : ScreenCloser {

    fun navigateToMapLocation(latLng: VolvoLatLng, vin: Vin?) {
        // Navigates only when vin is non-null. A null vin does nothing, and the caller gets no
        // signal.
        vin?.let {
            mapNavigation.navigateTo(
                MapLocationDetailsDestination(
                    latitude = latLng.latitude,
                    longitude = latLng.longitude,
                    vin = it
                )
            ) {
                // Pushes the details screen with isBottomNavigation off, the same as
                // navigateToPoiDetails does below.
                isBottomNavigation = false
            }
        }
    }

    /**
     * Opens the same details destination, but identifies the place by id instead of by
     * coordinates.
     */
    fun navigateToPoiDetails(id: String, vin: Vin?) {
        vin?.let {
            mapNavigation.navigateTo(
                MapLocationDetailsDestination(
                    id = id,
                    vin = it
                )
            ) {
                isBottomNavigation = false
            }
        }
    }

    fun navigateToSettings() {
        navigation.navigateTo(MapSettingsDestination)
    }

    override fun close() = backNavigation.close()
}
