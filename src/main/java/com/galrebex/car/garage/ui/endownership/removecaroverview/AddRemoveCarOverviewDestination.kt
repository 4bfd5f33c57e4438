package com.galrebex.car.garage.ui.endownership.removecaroverview

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.garage.RemoveCarOverviewDestination

fun NavGraphBuilder.addRemoveCarOverviewDestination() {
    // The cast throws ClassCastException if any other destination type reaches this lambda.
    composable(RemoveCarOverviewDestination::class) { destination ->
        RemoveCarOverviewView.newInstance((destination as RemoveCarOverviewDestination).vin)
    }
}
