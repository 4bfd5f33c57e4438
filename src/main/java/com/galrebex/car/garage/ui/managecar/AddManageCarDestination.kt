package com.galrebex.car.garage.ui.managecar

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.garage.ManageCarDestination

fun NavGraphBuilder.addManageCarDestination() {
    // A destination that is not a ManageCarDestination throws ClassCastException.
    composable(ManageCarDestination::class) { destination ->
        destination.run {
            ManageCarView.newInstance(vehicleId)
        }
    }
}
