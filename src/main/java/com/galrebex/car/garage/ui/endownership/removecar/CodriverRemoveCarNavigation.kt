/*
 * Wraps navigation for the remove-car flow: moving forward opens the remove-car overview for a
 * given VIN, and closing is handed to the injected back navigation.
 */
package com.galrebex.car.garage.ui.endownership.removecar

import Uo.NavigationController
import com.galrebex.navigation.destinations.car.garage.RemoveCarOverviewDestination
import com.galrebex.presentation.ScreenCloser

internal class CodriverRemoveCarNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {
    fun navigateToOverview(vin: String) {
        navigation.navigateTo(
            RemoveCarOverviewDestination(vin)
        )
    }

    override fun close() {
        backNavigation.close()
    }
}
