/*
 * Combines closing the car software details screen, which is delegated entirely to the given
 * ScreenCloser, with forward navigation to the available-software and release-notes destinations
 * for a VIN through a NavigationController.
 */
package com.galrebex.car.software.ui.softwaredetails

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.software.CarCalneToDestination
import com.galrebex.navigation.destinations.car.software.ReleaseNotesDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * Class that exposes how to navigate out of the car software details screen.
 */
class SoftwareDetailsNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser by backNavigation {

    fun navigateToAvailableSoftware(vin: Vin) {
        // The trailing block configures the request by setting a fixed OTA update entry-point
        // route.
        navigation.navigateTo(CarCalneToDestination(vin = vin)) {
            route = "OTA_UPDATE_DESTINATION_ENTRYPOINT"
        }
    }

    fun navigateToReleaseNotes(vin: Vin) {
        navigation.navigateTo(ReleaseNotesDestination(vin))
    }
}
