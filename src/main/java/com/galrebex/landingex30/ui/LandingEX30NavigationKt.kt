/*
 * Registers the EX30 landing destination as a Screen presentation and builds its fragment from the
 * destination's previousStep.
 */
package com.galrebex.landingex30.ui

import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.landingEX30.LandingEX30Destination
import Uo.FragmentRegistry

internal fun LandingEX30Destination.createFragment() = LandingEX30View.newInstance(previousStep)

fun FragmentRegistry.registerLandingEX30Destination() {
    registerPresentationType(
        destination = LandingEX30Destination::class,
        type = PresentationType.Screen,
    )

    // The builder receives the destination instance and delegates to createFragment.
    registerFragmentBuilder(LandingEX30Destination::class) { it.createFragment() }
}
