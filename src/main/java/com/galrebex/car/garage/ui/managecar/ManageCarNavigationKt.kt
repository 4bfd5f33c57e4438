/*
 * Registers the manage-car destination as a full screen in the fragment registry, and builds its
 * fragment from the destination's vehicleId.
 */
package com.galrebex.car.garage.ui.managecar

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.ManageCarDestination
import Uo.FragmentRegistry

internal fun FragmentRegistry.registerManageCarScreen() {
    registerPresentationType(ManageCarDestination::class, PresentationType.Screen)
    registerFragmentBuilder(ManageCarDestination::class) {
        it.toFragment()
    }
}

private fun ManageCarDestination.toFragment(): Fragment = ManageCarView.newInstance(vehicleId)
