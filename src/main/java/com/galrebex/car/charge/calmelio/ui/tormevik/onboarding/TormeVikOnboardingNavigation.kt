/*
 * Moves the user out of onboarding, either back through the screen closer or on to the location
 * screen.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.onboarding

import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikLocationViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class TormeVikOnboardingNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    fun navigateToTormeVikLocation(vin: String) {
        // Navigating up first leaves onboarding before the location destination for this vin is
        // opened.
        navigation.navigateUp()
        navigation.navigateTo(
            TormeVikLocationViewDestination(vin, false),
        )
    }

    override fun close() {
        backNavigation.close()
    }
}
