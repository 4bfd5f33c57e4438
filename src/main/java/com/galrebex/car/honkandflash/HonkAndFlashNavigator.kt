/*
 * Routes the screen's navigation. Back and close both go through the injected ScreenCloser.
 * Forward navigation opens the map-my-car destination for a given VIN.
 */
package com.galrebex.car.honkandflash

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.map.MapMyCarDestination
import com.galrebex.presentation.ScreenCloser

class HonkAndFlashNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser {
    fun navigateBack() {
        backNavigation.close()
    }

    /**
     * Same effect as navigateBack, exposed through the ScreenCloser interface for callers that
     * only know that type.
     */
    override fun close() {
        backNavigation.close()
    }

    fun navigateToMapMyCar(vin: Vin) {
        navigation.navigateTo(MapMyCarDestination(vin))
    }
}
