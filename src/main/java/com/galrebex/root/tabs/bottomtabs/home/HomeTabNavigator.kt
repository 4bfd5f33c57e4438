/*
 * Wraps the navigation controller for the single move to the home tab destination.
 */
package com.galrebex.root.tabs.bottomtabs.home

import com.galrebex.navigation.destinations.tabs.HomeTabDestination
import Uo.NavigationController

internal class HomeTabNavigator(
    private val navigation: NavigationController
) {
    /**
     * With an expression body, this returns whatever navigateTo returns.
     */
    fun navigateToHomeTab() =
        navigation.navigateTo(HomeTabDestination) {
            popUpToSaveState = true
        }
}
