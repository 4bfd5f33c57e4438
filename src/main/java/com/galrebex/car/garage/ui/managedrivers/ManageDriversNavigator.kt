/*
 * Declares the one navigation entry point to manage drivers, by VIN.
 */
package com.galrebex.car.garage.ui.managedrivers

import com.galrebex.car.information.domain.entity.Vin

interface ManageDriversNavigator {
    fun navigateToManageDrivers(vin: Vin)

    companion object
}
