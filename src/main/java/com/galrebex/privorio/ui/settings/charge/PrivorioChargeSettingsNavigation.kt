/*
 * Registers the charge settings destination with the fragment registry. The destination is marked
 * as a Screen presentation, and its fragment is built by newInstance from the destination's
 * privorioId.
 */
package com.galrebex.privorio.ui.settings.charge

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.privorio.PrivorioChargeSettingsDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestination() {
    registerPresentationType(
        destination = PrivorioChargeSettingsDestination::class,
        type = PresentationType.Screen
    )
    registerFragmentBuilder(
        destination = PrivorioChargeSettingsDestination::class,
        viewBuilder = { it.createFragment() }
    )
}

/**
 * This is an extension on the destination, so the builder lambda can call it.createFragment() on
 * the destination it receives.
 */
fun PrivorioChargeSettingsDestination.createFragment(): Fragment {
    return PrivorioChargeSettingsView.newInstance(privorioId)
}
