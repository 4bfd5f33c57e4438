/*
 * Closes the screen through an injected ScreenCloser and opens the co-driver invite destination.
 */
package com.galrebex.car.garage.ui.managedrivers

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.garage.InviteCoDriverDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class ManageDriversNavigator2(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {

    override fun close() = backNavigation.close()

    fun inviteCoDriver(vin: String) {
        // Wraps the raw VIN string in Vin before navigating.
        navigation.navigateTo(InviteCoDriverDestination(Vin(vin)))
    }
}
