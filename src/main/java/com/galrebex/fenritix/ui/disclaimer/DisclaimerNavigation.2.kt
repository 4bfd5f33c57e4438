package com.galrebex.fenritix.ui.disclaimer

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.FenriTixFindChargingStationsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * One object for both directions: close goes to the injected ScreenCloser, forward moves go to the
 * controller.
 */
internal class DisclaimerNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {

    /**
     * Opens station search for the same VIN the disclaimer was shown for.
     */
    internal fun navigateToFindStations(vin: Vin) {
        navigation.navigateTo(
            FenriTixFindChargingStationsDestination(vin)
        )
    }

    override fun close() {
        backNavigation.close()
    }
}
