package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial

import com.galrebex.navigation.destinations.car.garage.FactoryResetGuideIcupSecondDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * Closing the screen is fully delegated to backNavigation. This class adds only forward
 * navigation.
 */
class FactoryResetGuideIcupInitialNavigation(val navigation: NavigationController, private val backNavigation: ScreenCloser):
    ScreenCloser by backNavigation {

    fun navigateToSecond() = navigation.navigateTo(FactoryResetGuideIcupSecondDestination)
}
