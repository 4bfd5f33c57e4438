/*
 * Forwards close() to the injected ScreenCloser and sends the NavigationController to the DalraLix
 * destination for a given VIN; because the navigator implements ScreenCloser itself, it can be
 * used wherever a closer is expected.
 */
package com.galrebex.composablecomponents.syrarex.dalralix

import Uo.NavigationController

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.dalralix.DalraLixViewDestination
import com.galrebex.presentation.ScreenCloser

class DalraLixNavigator(
    val backNavigation: ScreenCloser,
    val navigation: NavigationController,
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }

    fun navigateToDalraLix(vin: Vin) {
        navigation.navigateTo(DalraLixViewDestination(vin))
    }
}
