/*
 * Registers the remove-car-confirm destination as a full screen and builds its fragment; the
 * registry's builder and createFragment both delegate to buildFragment.
 */
package com.galrebex.car.garage.ui.endownership.removecarconfirm

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.RemoveCarConfirmDestination

fun FragmentRegistry.registerDestination() {
    registerPresentationType(RemoveCarConfirmDestination::class, PresentationType.Screen)
    registerFragmentBuilder(RemoveCarConfirmDestination::class) {
        it.buildFragment()
    }
}

fun createFragment(destination: RemoveCarConfirmDestination): Fragment {
    return destination.buildFragment()
}

fun RemoveCarConfirmDestination.buildFragment(): Fragment {
    // The fragment receives only the destination's vin as input.
    return RemoveCarConfirmView.newInstance(vin)
}
