/*
 * Registers the software details destination as a full screen. Its fragment is built by
 * CarSoftwareDetailsView.createFor from the raw value of the destination's vin.
 */
package com.galrebex.car.software.ui.softwaredetails

import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.software.CarSoftwareDetailsDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerSoftwareDetailsDestination() {
    registerPresentationType(CarSoftwareDetailsDestination::class, PresentationType.Screen)
    registerFragmentBuilder(CarSoftwareDetailsDestination::class) { CarSoftwareDetailsView.createFor(it.vin.value) }
}
