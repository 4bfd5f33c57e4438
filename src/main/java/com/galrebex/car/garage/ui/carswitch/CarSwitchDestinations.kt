/*
 * Registers three destinations with the fragment registry, each with a presentation type and a
 * builder that turns a destination instance into a fragment. Car selection and car switch open as
 * screens and pass the destination's shouldSignInOutOnBack flag into their fragment. The bottom
 * sheet destination passes nothing into its fragment.
 */
package com.galrebex.car.garage.ui.carswitch

import Uo.FragmentRegistry
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.galrebex.car.garage.ui.garagescreen.GarageFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.CarSelectionDestination
import com.galrebex.navigation.destinations.car.garage.CarSwitchBottomSheetDestination
import com.galrebex.navigation.destinations.car.garage.CarSwitchDestination

fun FragmentRegistry.registerCarSelectionDestination() {
    // Register as screen.
    registerPresentationType(CarSelectionDestination::class, PresentationType.Screen)
    registerFragmentBuilder(CarSelectionDestination::class) { destination: CarSelectionDestination ->
        destination.buildCarSelectionFragment()
    }
}

internal fun CarSelectionDestination.buildCarSelectionFragment(): Fragment {
    // The first argument is always true here; what it means is defined by
    // GarageFragment.newInstance.
    return GarageFragment.newInstance(true, shouldSignInOutOnBack)
}

fun FragmentRegistry.registerCarSwitchDestination() {
    registerPresentationType(CarSwitchDestination::class, PresentationType.Screen)
    registerFragmentBuilder(CarSwitchDestination::class) { destination: CarSwitchDestination ->
        destination.buildCarSwitchFragment()
    }
}

internal fun CarSwitchDestination.buildCarSwitchFragment(): Fragment {
    // The destination's flag becomes the fragment's shouldSignOutOnBack argument and is stored in
    // the fragment's arguments Bundle.
    return CarSwitchView.newInstance(shouldSignOutOnBack = this.shouldSignInOutOnBack)
}

fun FragmentRegistry.registerCarSwitchBottomSheetDestination() {
    // The type is registered as BottomSheet, which is why its builder below returns a
    // DialogFragment rather than a plain Fragment.
    registerPresentationType(CarSwitchBottomSheetDestination::class, PresentationType.BottomSheet)
    registerFragmentBuilder(CarSwitchBottomSheetDestination::class) { destination: CarSwitchBottomSheetDestination ->
        destination.buildCarSwitchBottomSheet()
    }
}

private fun CarSwitchBottomSheetDestination.buildCarSwitchBottomSheet(): DialogFragment {
    // Ignores the destination's contents, because newInstance always stores shouldSignOut as
    // false.
    return CarSwitchBottomSheetView.newInstance()
}
