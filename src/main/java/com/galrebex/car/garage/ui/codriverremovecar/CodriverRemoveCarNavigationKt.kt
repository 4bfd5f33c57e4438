/*
 * Registers the co-driver remove car destination so it is shown as a bottom sheet. The fragment is
 * built from the destination's vin through newInstance.
 */
package com.galrebex.car.garage.ui.codriverremovecar

import androidx.fragment.app.DialogFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.CodriverRemoveCarDestination
import Uo.FragmentRegistry

internal fun FragmentRegistry.declareNavigation() {
    registerPresentationType(CodriverRemoveCarDestination::class, PresentationType.BottomSheet)
    // The builder runs per navigation event, so each destination gets its own fragment with its
    // own vin argument.
    registerFragmentBuilder(CodriverRemoveCarDestination::class) { createView(it) }
}

internal fun createView(destination: CodriverRemoveCarDestination): DialogFragment =
    destination.createFragment()

internal fun CodriverRemoveCarDestination.createFragment(): DialogFragment =
    CodriverRemoveCarView.newInstance(vin)
