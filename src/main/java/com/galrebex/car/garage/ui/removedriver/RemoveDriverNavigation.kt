package com.galrebex.car.garage.ui.removedriver

import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.RemoveDriverDestination
import com.galrebex.presentation.ScreenCloser

/**
 * The sheet only closes itself, after a removal as after a cancel.
 */
class RemoveDriverNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser {
    override fun close() = backNavigation.close()
}

/**
 * RemoveDriverView is a bottom sheet fragment, so the destination is presented as one.
 */
fun FragmentRegistry.registerRemoveDriverDestination() {
    registerPresentationType(RemoveDriverDestination::class, PresentationType.BottomSheet)
    registerFragmentBuilder(RemoveDriverDestination::class) {
        RemoveDriverView.newInstance(it.vin, it.driverName, it.driverId)
    }
}
