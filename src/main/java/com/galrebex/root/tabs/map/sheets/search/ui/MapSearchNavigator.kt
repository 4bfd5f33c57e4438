package com.galrebex.root.tabs.map.sheets.search.ui

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.map.MapLocationDetailsDestination
import com.galrebex.presentation.ScreenCloser
import app.map.api.LocationSink
import Uo.NavigationController

/**
 * Handles navigation actions for the Map tab.
 *
 * Provides functions for navigating back, opening location details, and launching external map apps.
 *
 * @property backNavigation Handles back stack navigation.
 * @property mapNavigation Manages map-related navigation.
 * @property volvoMapExternalNavigation Opens external map applications.
 */
public class MapSearchNavigator(
    private val backNavigation: ScreenCloser,
    private val mapNavigation: NavigationController,
    private val volvoMapExternalNavigation: LocationSink,
) : ScreenCloser by backNavigation {

    /**
     * Opens an external map location.
     *
     * Navigates to an external map application with the provided latitude and longitude.
     *
     * @param latitude The latitude of the location to open.
     * @param longitude The longitude of the location to open.
     */
    public fun openExternalMap(latitude: Double?, longitude: Double?) {
        // Both coordinates are forwarded exactly as given, nulls included. No default is applied
        // here.
        volvoMapExternalNavigation.onLocationUpdate(
            latitude = latitude,
            longitude = longitude,
        )
    }

    /**
     * Handles navigation to a location details screen.
     * @param id The ID of the location to navigate to.
     * @param vin The VIN of the current vehicle.
     */
    public fun openLocationDetails(
        id: String,
        vin: Vin,
    ) = mapNavigation.navigateTo(
        MapLocationDetailsDestination(
            id = id,
            vin = vin,
        ),
    )
}
