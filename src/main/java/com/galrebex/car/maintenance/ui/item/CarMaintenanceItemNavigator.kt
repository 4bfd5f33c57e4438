/*
 * Opens the maintenance view for a car's VIN value, and closes the screen through the ScreenCloser
 * calls it delegates to backNavigation.
 */
package com.galrebex.car.maintenance.ui.item

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.maintenance.MaintenanceViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class CarMaintenanceItemNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    fun openMaintenance(vin: Vin) {
        navigation.navigateTo(MaintenanceViewDestination(vin.value))
    }
}
