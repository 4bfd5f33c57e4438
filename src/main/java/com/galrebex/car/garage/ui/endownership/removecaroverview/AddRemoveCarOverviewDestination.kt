package com.galrebex.car.garage.ui.endownership.removecaroverview

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.garage.RemoveCarOverviewDestination

fun NavGraphBuilder.addRemoveCarOverviewDestination() {
    // Any other destination type reaching this lambda throws ClassCastException.
    composable(RemoveCarOverviewDestination::class) { destination ->
        RemoveCarOverviewView.newInstance(destination.vin)
    }
}
