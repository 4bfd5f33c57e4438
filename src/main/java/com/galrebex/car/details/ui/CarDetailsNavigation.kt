/*
 * Routes the car details screen's actions: the URL and edit-screen requests go to the
 * NavigationController as destinations, and closing is handed to the injected ScreenCloser.
 */
package com.galrebex.car.details.ui

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.details.CarDetailsEditViewDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class CarDetailsNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser {
    fun openUrl(url: String) {
        navigation.navigateTo(CustomTabsDestination(url))
    }

    /**
     * The class is itself a ScreenCloser, so it can be injected wherever a closer is expected,
     * while the actual closing stays with backNavigation.
     */
    override fun close() {
        backNavigation.close()
    }

    fun openCarDetailsEdit(vin: Vin) {
        navigation.navigateTo(CarDetailsEditViewDestination(vin))
    }
}
