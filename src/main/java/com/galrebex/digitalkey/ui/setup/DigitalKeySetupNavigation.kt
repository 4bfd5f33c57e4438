package com.galrebex.digitalkey.ui.setup

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.digitalkey.DigitalKeyManagementDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import Uo.NavigationController

/**
 * Where set-up leads: the car's digital keys once an owner key is found, or out of the app to the owner pairing
 * address that the device facade gave (KeyStatusUseCase), which the phone's wallet takes.
 */
class DigitalKeySetupNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val webBrowserNavigation: WebBrowserNavigation,
) : ScreenCloser by backNavigation {

    fun openDigitalKey(vin: Vin) {
        navigation.navigateTo(DigitalKeyManagementDestination(vin = vin))
    }

    fun openPairing(pairingUrl: String) {
        webBrowserNavigation.openWebBrowser(pairingUrl)
    }
}
