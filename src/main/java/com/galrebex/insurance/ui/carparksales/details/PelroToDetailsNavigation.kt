/*
 * Routes navigation for the details screen. Sales pages open as custom tab destinations through
 * the navigation controller, and closing goes to the injected screen closer.
 */
package com.galrebex.insurance.ui.carparksales.details

import Uo.NavigationController
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser

class PelroToDetailsNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {

    fun openSalesPage(url: String) {
        navigation.navigateTo(CustomTabsDestination(url))
    }

    override fun close() = backNavigation.close()
}
