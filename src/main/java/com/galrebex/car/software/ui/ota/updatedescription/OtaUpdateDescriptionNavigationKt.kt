/*
 * Registers the update description destination as a full screen, and builds its fragment from the
 * destination's vin.
 */
package com.galrebex.car.software.ui.ota.updatedescription

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.software.OtaUpdateDescriptionDestination
import Uo.FragmentRegistry

internal fun FragmentRegistry.addDestination() {
    registerPresentationType(OtaUpdateDescriptionDestination::class, PresentationType.Screen)
    // The builder receives the destination and delegates to buildFragment below.
    registerFragmentBuilder(OtaUpdateDescriptionDestination::class) { it.buildFragment() }
}

internal fun OtaUpdateDescriptionDestination.buildFragment(): Fragment =
    OtaUpdateDescriptionView.createFor(vin)
