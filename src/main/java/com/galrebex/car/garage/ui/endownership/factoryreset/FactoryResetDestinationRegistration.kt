/*
 * Registers FactoryResetDestination with the fragment registry as a full screen. It also supplies
 * the builder that turns such a destination into a FactoryResetView fragment.
 */
package com.galrebex.car.garage.ui.endownership.factoryreset

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.FactoryResetDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerFactoryResetDestination() {
	registerPresentationType(FactoryResetDestination::class, PresentationType.Screen)
	// The builder receives the destination instance, and only its vin is passed on to the
	// fragment.
	registerFragmentBuilder(FactoryResetDestination::class) { createFactoryResetDestinationFragment(it) }
}

private fun createFactoryResetDestinationFragment(destination: FactoryResetDestination) = destination.createFactoryResetFragment()

private fun FactoryResetDestination.createFactoryResetFragment(): Fragment {
	return FactoryResetView.newInstance(vin)
}
