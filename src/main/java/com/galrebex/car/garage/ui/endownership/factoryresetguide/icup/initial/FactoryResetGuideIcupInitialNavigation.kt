/*
 * Registers the initial guide destination as a full screen and tells the registry to build a new
 * FactoryResetGuideIcupInitialView fragment each time one is needed. The navigation class hands
 * screen closing to the injected ScreenCloser and adds a move to the second guide destination.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial

import androidx.fragment.app.Fragment
import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.FactoryResetGuideIcupInitialDestination
import com.galrebex.navigation.destinations.car.garage.FactoryResetGuideIcupSecondDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

public fun FragmentRegistry.registerDestination() {
    registerPresentationType(
        FactoryResetGuideIcupInitialDestination::class,
        PresentationType.Screen,
    )
    // The builder receives the destination instance and ignores its contents, since newFragment
    // takes no data from it.
    registerFragmentBuilder(FactoryResetGuideIcupInitialDestination::class) {
        it.newFragment()
    }
}

private fun FactoryResetGuideIcupInitialDestination.newFragment(): Fragment =
    FactoryResetGuideIcupInitialView()

/**
 * The "by backNavigation" delegation passes every ScreenCloser member to the injected instance, so
 * closing behaviour is defined there.
 */
class FactoryResetGuideIcupInitialNavigation(val navigation: NavigationController, private val backNavigation: ScreenCloser):
    ScreenCloser by backNavigation {

    fun navigateToSecond() = navigation.navigateTo(FactoryResetGuideIcupSecondDestination)
}
