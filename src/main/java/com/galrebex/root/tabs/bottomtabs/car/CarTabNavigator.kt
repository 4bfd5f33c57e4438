/*
 * Wraps the navigation controller to send the user to the car tab destination.
 */
package com.galrebex.root.tabs.bottomtabs.car

import Uo.NavigationController
import com.galrebex.navigation.destinations.tabs.CarTabDestination

internal class CarTabNavigator(private val navigation: NavigationController) {

    /** Navigates to the [CarTabDestination] navigation destination. */
    fun navigateToCarTab() {
        // popUpToSaveState is set in the options block passed to navigateTo.
        navigation.navigateTo(
            CarTabDestination,
            options = { popUpToSaveState = true }
        )
    }
}
