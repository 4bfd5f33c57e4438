/*
 * Moves from the car software item to its details, release notes or OTA updates screen, each keyed
 * by the car's VIN. Closing the screen is handed to the injected ScreenCloser.
 */
package com.galrebex.car.software.ui.item

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.software.CarSoftwareDetailsDestination
import com.galrebex.navigation.destinations.car.software.OtaUpdatesAvailableDestination
import com.galrebex.navigation.destinations.car.software.ReleaseNotesDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * All ScreenCloser calls go through backNavigation. Only forward moves use the navigation
 * controller.
 */
class CarSoftwareItemNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    fun openCarSoftwareDetails(vin: Vin) {
        navigation.navigateTo(CarSoftwareDetailsDestination(vin))
    }

    fun openReleaseNotes(vin: Vin) {
        navigation.navigateTo(ReleaseNotesDestination(vin))
    }

    fun openOtaUpdates(vin: Vin) {
        navigation.navigateTo(OtaUpdatesAvailableDestination(vin))
    }
}
