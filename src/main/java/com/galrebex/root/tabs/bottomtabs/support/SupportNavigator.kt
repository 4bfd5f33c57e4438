/*
 * Opens the support tab destination through the injected NavigationController, with nav options
 * that set popUpToSaveState to true.
 */
package com.galrebex.root.tabs.bottomtabs.support

import com.galrebex.navigation.destinations.tabs.SupportTabDestination
import Uo.NavOptionsBuilder
import Uo.NavigationController

internal class SupportNavigator(
    private val navigation: NavigationController,
) {
    fun navigateToSupportTab() {
        navigation.navigateTo(SupportTabDestination, ::configureNavOptions)
    }

    private fun configureNavOptions(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.apply {
            popUpToSaveState = true
        }
    }
}
