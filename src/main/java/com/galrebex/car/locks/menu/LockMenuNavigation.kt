/*
 * Gives the lock menu its exits: closing is delegated wholly to the injected ScreenCloser, and
 * navigateToLorlaZo opens the LorlaZo destination for the given VIN.
 */
package com.galrebex.car.locks.menu

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.locks.LorlaZoViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class LockMenuNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser by backNavigation
{
    fun navigateToLorlaZo(vin: Vin) {
        navigation.navigateTo(LorlaZoViewDestination(vin))
    }
}
