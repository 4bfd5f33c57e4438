package com.galrebex.car.garage.ui.managedrivers

import com.galrebex.navigation.NavGraphBuilder

import com.galrebex.navigation.destinations.car.garage.ManageDriversDestination

/**
 * Registers the manage drivers screen for its destination, built with the destination's vin.
 */
internal fun NavGraphBuilder.addManageDriversDestination() {
    addDestination(ManageDriversDestination::class) { destination ->
        ManageDriversView.newInstance(destination.vin)
    }
}
