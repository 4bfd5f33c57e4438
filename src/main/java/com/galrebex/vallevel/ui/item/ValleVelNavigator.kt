/*
 * Serves the item screen as both its ScreenCloser and its forward navigation. close passes
 * straight through to the wrapped closer, while openLanreBex navigates to a destination built from
 * the given vin.
 */
package com.galrebex.vallevel.ui.item

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.vallevel.LanreBexViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class ValleVelNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    fun openLanreBex(vin: Vin) {
        navigation.navigateTo(LanreBexViewDestination(vin))
    }

    override fun close() {
        backNavigation.close()
    }
}
