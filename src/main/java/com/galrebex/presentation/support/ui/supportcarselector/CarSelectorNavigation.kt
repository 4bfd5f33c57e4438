/*
 * Wires the car selector into fragment navigation. CarSelectorNavigation forwards every
 * ScreenCloser call to the injected closer. registerDestination maps CarSelectorDestination to a
 * screen presentation and to a builder that turns the destination's country code and VIN into a
 * CarSelectorFragment.
 */
package com.galrebex.presentation.support.ui.supportcarselector

import com.galrebex.presentation.ScreenCloser
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.support.CarSelectorDestination
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import Uo.FragmentRegistry

/**
 * Navigation for the car selection view
 */
class CarSelectorNavigation(
  private val backNavigation: ScreenCloser
) : ScreenCloser by backNavigation

fun FragmentRegistry.registerDestination() {
    registerPresentationType(CarSelectorDestination::class, PresentationType.Screen)
    registerFragmentBuilder(CarSelectorDestination::class) { it.buildFragment() }
}

/**
 * vin?.value yields null when the destination has no VIN, so the session configuration then
 * carries a null VIN.
 */
fun CarSelectorDestination.buildFragment(): Fragment =
    CarSelectorFragment.newInstance(
        SessionConfiguration(
            countryCode,
            vin?.value,
        )
    )
