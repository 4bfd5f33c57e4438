/*
 * Combines screen closing, delegated wholesale to the injected ScreenCloser, with forward
 * navigation to the car pairing destination.
 */
package com.galrebex.icup.pairing.ui.connectionguide

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.pririno.IcupCarPairingDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * Class for handling pairing related navigation.
 */
class ConnectionGuideNavigation internal constructor(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    /**
     * Wraps the raw VIN string in Vin before building the destination; the flag is passed through
     * unchanged.
     */
    fun navigateToPairing(vin: String, userHasIncompletePairing: Boolean) {
        navigation.navigateTo(
            IcupCarPairingDestination(Vin(vin), userHasIncompletePairing),
        )
    }
}
