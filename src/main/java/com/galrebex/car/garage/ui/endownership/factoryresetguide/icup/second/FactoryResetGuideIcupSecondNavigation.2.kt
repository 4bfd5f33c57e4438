package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.second

import com.galrebex.navigation.destinations.car.garage.RemoveCarDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class FactoryResetGuideIcupSecondNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    /**
     * Closing goes through backNavigation only.
     */
    override fun close() {
        backNavigation.close()
    }

    /**
     * Pops to the back stack entry tagged with RemoveCarDestination's simple class name.
     */
    fun popBackStackToRemoveCar() {
        navigation.popBackStackToTag(RemoveCarDestination::class.simpleName, true)
    }
}
