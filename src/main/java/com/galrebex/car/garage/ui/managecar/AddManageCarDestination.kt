package com.galrebex.car.garage.ui.managecar

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.garage.ManageCarDestination

fun NavGraphBuilder.addManageCarDestination() {
    // The cast throws ClassCastException if the destination is not a ManageCarDestination.
    composable(ManageCarDestination::class) { destination ->
        (destination as ManageCarDestination).run {
            ManageCarView.newInstance(vehicleId)
        }
    }
}
