/*
 * Registers ReleaseNotesDestination with the fragment registry as a full screen, and supplies the
 * builder that turns a destination into its fragment.
 */
package com.galrebex.car.software.ui.releasenotes

import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.software.ReleaseNotesDestination
import Uo.FragmentRegistry

/**
 * Registers the Release Notes screen with the fragment registry.
 */
fun FragmentRegistry.registerNavigation() {
    registerPresentationType(
        ReleaseNotesDestination::class,
        PresentationType.Screen,
    )
    registerFragmentBuilder(
        ReleaseNotesDestination::class,
        ::createFragment,
    )
}

/**
 * Passes only the VIN on; createFor stores it in the fragment's arguments, which getVin later
 * reads back.
 */
private fun createFragment(
    destination: ReleaseNotesDestination,
): ReleaseNotesView = ReleaseNotesView.createFor(
    vin = destination.vin,
)
