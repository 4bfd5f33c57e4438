/*
 * Handles profile navigation by opening URLs in a custom tab and forwarding every ScreenCloser
 * call to the injected backNavigation.
 */
package com.galrebex.profile.ui.profile

import Uo.NavigationController
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser

class ProfileNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser
) : ScreenCloser by backNavigation {
    fun openCustomTab(url: String) {
        navigation.navigateTo(CustomTabsDestination(url))
    }
}
