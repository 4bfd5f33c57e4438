/*
 * Turns banner actions into navigation: it opens the registrations intro for a vehicle and closes
 * the screen by passing the call to the injected ScreenCloser.
 */
package com.galrebex.car.charge.fenritix.ui.unregisteruserbanner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.FenriTixRegistrationsIntroDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class UnregisterUserBannerNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser
) : ScreenCloser {

    /**
     * The vin goes into the destination, so the intro screen opens for this vehicle.
     */
    fun navigateToRegistrationsIntro(vin: Vin) {
        navigation.navigateTo(FenriTixRegistrationsIntroDestination(vin))
    }

    override fun close() {
        backNavigation.close()
    }
}
