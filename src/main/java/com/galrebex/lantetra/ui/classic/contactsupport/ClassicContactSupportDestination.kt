/*
 * Links ClassicContactSupportDestination to its fragment in two ways. The registry extension
 * records the destination as a full Screen and supplies a builder. A separate extension creates
 * the same fragment directly from a destination value.
 */
package com.galrebex.lantetra.ui.classic.contactsupport

import androidx.fragment.app.Fragment
import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.lantetra.ClassicContactSupportDestination

/**
 * Register fragment to factory
 */
fun FragmentRegistry.registerDestination() {
    // The presentation type and the builder are registered under the same destination class key,
    // so both lookups resolve for this destination.
    registerPresentationType(
        destination = ClassicContactSupportDestination::class,
        type = PresentationType.Screen,
    )

    // Each call to the builder creates a new fragment with no arguments.
    registerFragmentBuilder(
        destination = ClassicContactSupportDestination::class,
        viewBuilder = { ClassicContactSupportFragment() },
    )
}

/**
 * Create the fragment from the destination
 */
internal fun ClassicContactSupportDestination.createFragmentFromDestination(): Fragment {
    // The destination carries no data into the fragment.
    return ClassicContactSupportFragment()
}
