package com.galrebex.car.garage.ui.endownership.factoryresetguide

import com.galrebex.presentation.ScreenCloser
import androidx.fragment.app.DialogFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.FactoryResetGuideDestination
import Uo.FragmentRegistry

/**
 * Navigation specific to factory reset guide screen.
 */
internal class FactoryResetGuideNavigation(
    private val backNavigation: ScreenCloser
) : ScreenCloser by backNavigation

/**
 * Registers the factory reset guide destination, shown as a bottom sheet.
 *
 * @receiver the fragment registry.
 */
public fun FragmentRegistry.registerFactoryResetGuide() {
    registerPresentationType(
        destination = FactoryResetGuideDestination::class,
        type = PresentationType.BottomSheet,
    )

    registerFragmentBuilder(
        destination = FactoryResetGuideDestination::class,
        viewBuilder = { destination -> destination.destinationFragment() },
    )
}

/**
 * Creates the fragment shown for the factory reset guide destination.
 */
public fun FactoryResetGuideDestination.destinationFragment(): DialogFragment {
    return FactoryResetGuideView2()
}
