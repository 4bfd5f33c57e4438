/*
 * Wraps navigation for the charge feature: navigateToCharge opens a ChargeViewDestination for the
 * given VIN. Because close delegates to the injected ScreenCloser, the navigator itself can be
 * used wherever a ScreenCloser is needed.
 */
package com.galrebex.composablecomponents.syrarex.charge

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.ChargeViewDestination
import com.galrebex.presentation.ScreenCloser

internal class ChargeNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    fun navigateToCharge(vin: Vin) {
        navigation.navigateTo(ChargeViewDestination(vin))
    }

    override fun close() {
        backNavigation.close()
    }
}
