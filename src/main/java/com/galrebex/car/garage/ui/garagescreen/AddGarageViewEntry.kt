package com.galrebex.car.garage.ui.garagescreen

import androidx.fragment.app.Fragment
import com.galrebex.devicemanager.ui.connectedcars.ConnectedCarsView
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.garage.ConnectedCarsDestination
import kotlinx.coroutines.runBlocking

/**
 * Chooses between the garage screen and the plain connected-cars view for the same destination.
 */
fun NavGraphBuilder.addConnectedCarsDestination(
    supportsGarage: suspend () -> Boolean,
) {
    fragment(ConnectedCarsDestination::class) {
        // The fragment factory is synchronous, so the garage check is awaited here.
        runBlocking<Fragment> {
            if (supportsGarage()) {
                // Manage cars: not in select mode, back closes the screen.
                GarageFragment.newInstance(selectCarsMode = false, shouldSignOutOnBack = false)
            } else {
                ConnectedCarsView()
            }
        }
    }
}
