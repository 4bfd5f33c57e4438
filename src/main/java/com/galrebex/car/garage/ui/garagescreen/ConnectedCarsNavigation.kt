/*
 * Registers ConnectedCarsDestination as a screen whose fragment is the garage with selectCarsMode
 * turned off.
 */
package com.galrebex.car.garage.ui.garagescreen

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.ConnectedCarsDestination
import Uo.FragmentRegistry

public fun FragmentRegistry.registerConnectedCarsDestination() {
    this.registerPresentationType(ConnectedCarsDestination::class, PresentationType.Screen)
    this.registerFragmentBuilder(ConnectedCarsDestination::class) { destination: ConnectedCarsDestination ->
        destination.createConnectedCarsFragment()
    }
}

public fun ConnectedCarsDestination.createConnectedCarsFragment(): Fragment {
    // The destination's own data is not read; every instance yields the same non-selection garage
    // fragment.
    return GarageFragment.newInstance(selectCarsMode = false)
}
