package com.galrebex.car.garage.ui.endownership.removecar

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.garage.RemoveCarDestination

fun NavGraphBuilder.addRemoveCarDestination() {
    // Registered under RemoveCarDestination, so the destination's type relies on that key matching.
    addDestination(RemoveCarDestination::class) { destination ->
        RemoveCarView.newInstance(destination.vin)
    }
}
