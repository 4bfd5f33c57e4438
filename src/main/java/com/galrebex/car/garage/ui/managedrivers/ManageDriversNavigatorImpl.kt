/*
 * Implements ManageDriversNavigator by handing a ManageDriversDestination to the injected
 * NavigationController.
 */
package com.galrebex.car.garage.ui.managedrivers

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.garage.ManageDriversDestination
import Uo.NavigationController

internal class ManageDriversNavigatorImpl(
    private val navigation: NavigationController,
) : ManageDriversNavigator {

    override fun navigateToManageDrivers(vin: Vin) {
        navigation.navigateTo(
            ManageDriversDestination(vin.value),
        )
    }
}
