/*
 * Navigation for the climate menu. Closing the screen is delegated entirely to the injected
 * ScreenCloser, while navigateToClimateView sends a ClimateViewDestination built from the given
 * vin to the NavigationController.
 */
package com.galrebex.car.climate.menu

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.climate.ClimateViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class ClimateNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {
    fun navigateToClimateView(vin: Vin) {
        navigation.navigateTo(destination = ClimateViewDestination(vin = vin))
    }
}
