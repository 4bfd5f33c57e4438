package com.galrebex.braderel.ui.nacs

import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * Navigation of the NACS adapter promo: opens the retailer locator in a custom tab, or closes the screen.
 */
class Navigation(
    private val navigation: NavigationController,
    backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {

    fun openUrl(url: String) {
        navigation.navigateTo(CustomTabsDestination(url))
    }

    fun navigateBack() = close()
}
