/*
 * Registers the update-available destination with the fragment registry as a full screen. It also
 * supplies a builder that turns each destination into a fragment carrying its VIN.
 */
package com.galrebex.car.software.ui.ota.inbox.updateavailable

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.software.OtaUpdatesAvailableDestination
import Uo.FragmentRegistry

/**
 * Both calls are keyed on the same destination class, so they must change together.
 */
fun FragmentRegistry.registerDestination() {
    registerPresentationType(OtaUpdatesAvailableDestination::class, PresentationType.Screen)
    registerFragmentBuilder(OtaUpdatesAvailableDestination::class, ::createUpdateAvailableFragment)
}

private fun createUpdateAvailableFragment(destination: OtaUpdatesAvailableDestination): Fragment {
    return OtaUpdateAvailableView.createFor(vin = destination.vin)
}
