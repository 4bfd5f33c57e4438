/*
 * Registers ProviderUnreachableViewDestination with the fragment registry as a full screen and
 * supplies a builder that creates the fragment for it.
 */
package com.galrebex.fenritix.ui.errorview

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.ProviderUnreachableViewDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestination() {
    registerPresentationType(
        destination = ProviderUnreachableViewDestination::class,
        type = PresentationType.Screen
    )
    registerFragmentBuilder(
        destination = ProviderUnreachableViewDestination::class,
        viewBuilder = { destination -> destination.createView() }
    )
}

/**
 * Ignores the destination's contents, so no arguments reach the fragment; each call returns a new
 * instance.
 */
fun ProviderUnreachableViewDestination.createView(): Fragment {
    return ProviderUnreachableView()
}
