package com.galrebex.car.soldero.menu

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.soldero.SoldeRoViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * Declares all possible navigation exits from the [SoldeRoMenu]
 */
class MenuNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {

    /**
     * Navigate to the Engine remote start view
     *
     * @param vin - represents the specific Vin of the user
     */
    fun navigateToSoldeRo(
        vin: Vin,
    ) {
        // The destination carries the vin, so the remote start view opens for the same car as this
        // menu.
        navigation.navigateTo(
            destination = SoldeRoViewDestination(vin),
        )
    }

    /**
     * Dismiss current screen
     */
    override fun close() {
        // Dismissal goes through the injected ScreenCloser, not the navigation controller.
        backNavigation.close()
    }
}
