/*
 * Registers both car details destinations with the FragmentRegistry as full screens, each with a
 * builder that makes its fragment from the Vin the destination carries.
 */
package com.galrebex.car.details.ui

import androidx.fragment.app.Fragment
import com.galrebex.car.details.ui.edit.CarDetailsEditView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.details.CarDetailsEditViewDestination
import com.galrebex.navigation.destinations.car.details.CarDetailsViewDestination
import Uo.FragmentRegistry

internal fun FragmentRegistry.registerDestinations() {
    // Each destination class is registered twice, keyed by its KClass: once for how it is
    // presented and once for how its fragment is built.
    registerPresentationType(CarDetailsViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(CarDetailsViewDestination::class, ::createViewFragment)

    registerPresentationType(CarDetailsEditViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(CarDetailsEditViewDestination::class, ::createEditViewFragment)
}

private fun createViewFragment(destination: CarDetailsViewDestination): Fragment = CarDetailsView.createFor(destination.vin)

private fun createEditViewFragment(destination: CarDetailsEditViewDestination): Fragment = destination.createEditFragment()

/**
 * Being internal, this lets other code in the module build the edit fragment straight from a
 * destination, outside the registry's builder.
 */
internal fun CarDetailsEditViewDestination.createEditFragment(): Fragment =
    CarDetailsEditView.createFor(vin = vin)
