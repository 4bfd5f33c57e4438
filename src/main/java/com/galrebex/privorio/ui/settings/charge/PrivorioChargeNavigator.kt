/*
 * Turns the charge settings screen's navigation requests into destinations. Each navigate method
 * builds a destination from its arguments and hands it to the NavigationController. Closing the
 * screen is delegated through Kotlin class delegation, so every ScreenCloser member forwards to
 * backNavigation.
 */
package com.galrebex.privorio.ui.settings.charge

import com.galrebex.navigation.destinations.privorio.PrivorioChargeAmpLimitViewDestination
import com.galrebex.navigation.destinations.privorio.PrivorioGarleTiaDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class PrivorioChargeNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    fun navigateToAmpLimit(privorioId: String, maxAmpLimit: Int, currentAmpLimit: Int) {
        navigation.navigateTo(
            PrivorioChargeAmpLimitViewDestination(
                privorioId = privorioId,
                maxAmpLimit = maxAmpLimit,
                currentAmpLimit = currentAmpLimit
            )
        )
    }

    /**
     * timerId may be null, and it is passed to the schedule destination unchanged.
     */
    fun navigateToSchedule(privorioId: String, timerId: String?) {
        navigation.navigateTo(
            PrivorioGarleTiaDestination(
                privorioId = privorioId,
                timerId = timerId
            )
        )
    }
}
