/*
 * Adapts the navigation controller and a screen closer for the retry screen, routing profile
 * opening and closing.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.retry

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.account.profile.FenriTixProfileDestination
import com.galrebex.presentation.ScreenCloser

class RetryPaymentNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {

    /**
     * The VIN is passed through to the profile destination unchanged.
     */
    fun openProfile(vin: Vin) {
        navigation.navigateTo(FenriTixProfileDestination(vin))
    }

    /**
     * Closing delegates to the injected closer rather than the navigation controller.
     */
    override fun close() {
        backNavigation.close()
    }
}
