/*
 * Registers the VIN selection destination with the fragment registry so that navigating to it is
 * presented as a bottom sheet backed by a SelectVinView.
 */
package com.galrebex.car.garage.ui.experimental.selectvin

import androidx.fragment.app.DialogFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.experimental.SelectVinDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestination() {
    registerPresentationType(
        SelectVinDestination::class,
        PresentationType.BottomSheet,
    )
    // Each builder call creates a new fragment.
    registerFragmentBuilder(SelectVinDestination::class) { it.createFragment() }
}

fun SelectVinDestination.createFragment(): DialogFragment {
    return SelectVinView()
}
