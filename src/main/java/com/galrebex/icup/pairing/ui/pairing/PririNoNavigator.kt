package com.galrebex.icup.pairing.ui.pairing

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.pririno.ICupDataSharingActivationDestination
import com.galrebex.navigation.destinations.pririno.ICupReestablishConnectionGuideDestination
import com.galrebex.presentation.ScreenCloser

/**
 * Where the pairing screen leads: data sharing activation once the car is paired, the
 * re-establish connection guide after an error in an incomplete pairing; closing goes back.
 */
internal class PririNoNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {

    fun navigateToDataSharingActivation(vin: String, userHasIncompletePairing: Boolean) {
        navigation.navigateTo(ICupDataSharingActivationDestination(Vin(vin), userHasIncompletePairing))
    }

    fun navigateToReestablishConnectionGuide(vin: String) {
        navigation.navigateTo(ICupReestablishConnectionGuideDestination(Vin(vin)))
    }
}
