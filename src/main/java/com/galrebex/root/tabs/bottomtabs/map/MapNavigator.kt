/*
 * Wraps the navigation controller so that callers can open the map tab destination with one call.
 */
package com.galrebex.root.tabs.bottomtabs.map

import com.galrebex.navigation.destinations.tabs.MapTabDestination
import Uo.NavigationController

class MapNavigator(
    private val navigation: NavigationController
) {
    fun navigateToMapTab() {
        navigation.navigateTo(MapTabDestination) {
            popUpToSaveState = true
        }
    }
}
