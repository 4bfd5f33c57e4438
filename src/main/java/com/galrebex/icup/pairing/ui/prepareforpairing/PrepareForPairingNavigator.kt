/*
 * Handles the screen's navigation. Moving forward goes to car pairing through the navigation
 * controller, and closing is delegated entirely to the supplied ScreenCloser.
 */
package com.galrebex.icup.pairing.ui.prepareforpairing

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.pririno.IcupCarPairingDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

public class PrepareForPairingNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {

    /**
     * Passes the same vin on, so the pairing screen targets the car this screen was opened with.
     */
    public fun navigateToCarPairing(vin: Vin) {
        navigation.navigateTo(IcupCarPairingDestination(vin))
    }
}
