package com.galrebex.car.software.ui.calneto

import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.software.CarCalneToDestination
import Uo.FragmentRegistry

/**
 * CarCalneToView is a bottom sheet fragment, so the destination is presented as one.
 */
fun FragmentRegistry.registerCalneToDestination() {
    registerPresentationType(CarCalneToDestination::class, PresentationType.BottomSheet)
    registerFragmentBuilder(CarCalneToDestination::class) { CarCalneToView.newInstance(it.vin.value) }
}
