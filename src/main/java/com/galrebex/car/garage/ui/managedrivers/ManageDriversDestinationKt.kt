package com.galrebex.car.garage.ui.managedrivers

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.ManageDriversDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestination() {
    // Registers this destination as a full screen.
    registerPresentationType(ManageDriversDestination::class, PresentationType.Screen)
    // Each navigation builds a new fragment that carries the destination's vin.
    registerFragmentBuilder(ManageDriversDestination::class) { destination: ManageDriversDestination ->
        destination.createManageDriversFragment()
    }
}

/**
 * Convenience method to return an instance of the [ManageDriversView] for this destination.
 *
 * @return the [ManageDriversView] instance
 */
fun ManageDriversDestination.createManageDriversFragment(): Fragment =
    ManageDriversView.newInstance(vin)
