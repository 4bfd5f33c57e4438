package com.galrebex.car.garage.ui.managedrivers

import com.galrebex.navigation.NavGraphBuilder

import destinations.GetVehicleMarketUseCase

/**
 * Registered under GetVehicleMarketUseCase, so destination is cast back to read its startMode.
 */
internal fun NavGraphBuilder.addManageDriversDestination() {
    addDestination(GetVehicleMarketUseCase::class) { destination ->
        ManageDriversView.newInstance((destination as GetVehicleMarketUseCase).startMode)
    }
}
