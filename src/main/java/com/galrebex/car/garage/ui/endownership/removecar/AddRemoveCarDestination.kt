package com.galrebex.car.garage.ui.endownership.removecar

import com.galrebex.navigation.NavGraphBuilder
import dv.RemoveCarDestination

fun NavGraphBuilder.addRemoveCarDestination() {
    // Registered under RemoveCarDestination, so the cast relies on that key matching.
    addDestination(RemoveCarDestination::class) { destination ->
        RemoveCarView.newInstance((destination as RemoveCarDestination).vin)
    }
}
