/*
 * Registers the second ICUP guide step with the fragment registry and supplies its navigation
 * actions. registerDestination sets Screen presentation for the destination class and gives it a
 * builder that creates FactoryResetGuideIcupSecondView. The navigation class forwards close to the
 * injected closer and can also pop back to the remove-car screen.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.second

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.FactoryResetGuideIcupSecondDestination
import Uo.FragmentRegistry
import com.galrebex.navigation.destinations.car.garage.RemoveCarDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

fun FragmentRegistry.registerDestination() {
    // Each call builds a new fragment, and the fragment is created without reading anything from
    // the destination.
    val builder: (FactoryResetGuideIcupSecondDestination) -> Fragment = { createIcupSecondFragment(it) }
    registerPresentationType(FactoryResetGuideIcupSecondDestination::class, PresentationType.Screen)
    registerFragmentBuilder(FactoryResetGuideIcupSecondDestination::class, builder)
}

private fun createIcupSecondFragment(destination: FactoryResetGuideIcupSecondDestination): Fragment =
    createDestinationFragment(destination)

private fun createDestinationFragment(destination: FactoryResetGuideIcupSecondDestination): Fragment =
    FactoryResetGuideIcupSecondView()

internal class FactoryResetGuideIcupSecondNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    // Forwarding to backNavigation lets this class be used wherever a ScreenCloser is expected.
    override fun close() {
        backNavigation.close()
    }

    fun popBackStackToRemoveCar() {
        // This only finds an entry if RemoveCarDestination was pushed under a tag equal to its
        // simple class name.
        navigation.popBackStackToTag(RemoveCarDestination::class.simpleName, true)
    }
}
