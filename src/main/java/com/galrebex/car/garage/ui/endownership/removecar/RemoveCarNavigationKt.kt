/*
 * Registers RemoveCarDestination with the fragment registry as a full screen and maps each such
 * destination to a RemoveCarView that carries the destination's VIN as its argument.
 */
package com.galrebex.car.garage.ui.endownership.removecar

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.RemoveCarDestination

internal fun FragmentRegistry.registerRemoveCarDestination() {
    registerPresentationType(RemoveCarDestination::class, PresentationType.Screen)
    registerFragmentBuilder(RemoveCarDestination::class) {
        it.createRemoveCarFragment()
    }
}

internal fun RemoveCarDestination.createRemoveCarFragment(): Fragment =
    RemoveCarView.newInstance(vin = vin)
