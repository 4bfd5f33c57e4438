/*
 * Registers CarPrivacySettingsDestination to be shown as a full screen, and maps it to a fragment
 * built for the destination's VIN.
 */
package com.galrebex.settings.legal.ui.privacy.car

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.legal.CarPrivacySettingsDestination
import Uo.FragmentRegistry

internal fun FragmentRegistry.registerDestinations() {
    registerPresentationType(CarPrivacySettingsDestination::class, PresentationType.Screen)
    // The builder receives the destination being navigated to, so each fragment is created for
    // that destination's own VIN.
    registerFragmentBuilder(CarPrivacySettingsDestination::class) { it.createFragment() }
}

internal fun CarPrivacySettingsDestination.createFragment(): Fragment = CarPrivacySettingsView.createFor(vin)
