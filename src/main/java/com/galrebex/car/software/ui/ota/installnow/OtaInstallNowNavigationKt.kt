/*
 * Registers the install-now destination with the fragment registry as a full screen and supplies a
 * builder that turns each destination into its fragment.
 */
package com.galrebex.car.software.ui.ota.installnow

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.software.OtaInstallNowDestination
import Uo.FragmentRegistry

public fun FragmentRegistry.registerDestination(): Unit {
  // Both registrations are keyed on the destination class, so they apply to every
  // OtaInstallNowDestination instance.
  registerPresentationType(OtaInstallNowDestination::class, PresentationType.Screen)
  registerFragmentBuilder(OtaInstallNowDestination::class) { it -> createInstallNowFragment(it) }
}

/**
 * Each destination yields a new fragment that carries its VIN and software id.
 */
private fun createInstallNowFragment(destination: OtaInstallNowDestination): Fragment = OtaInstallNowView.createFor(OtaInstallNowView.Companion.OtaInstallNowViewArguments(destination.vin, destination.softwareId))
