/*
 * Wires the OTA update-completed destination into the fragment registry. The destination is
 * registered as a Screen, and its builder turns each destination instance into a fragment created
 * for that destination's VIN.
 */
package com.galrebex.car.software.ui.ota.updatecompleted

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.software.OtaUpdateCompletedDestination
import Uo.FragmentRegistry

public fun FragmentRegistry.registerDestination() {
    registerPresentationType(OtaUpdateCompletedDestination::class, PresentationType.Screen)
    registerFragmentBuilder(OtaUpdateCompletedDestination::class) { it.createFragment() }
}

/**
 * Only the VIN's string value is passed on to the view.
 */
internal fun OtaUpdateCompletedDestination.createFragment(): Fragment {
    return OtaUpdateCompletedView.createFor(vin.value)
}
