/*
 * Routes navigation for the screen: openUrl hands the URL to the controller as a custom-tabs
 * destination, and close delegates to the injected ScreenCloser.
 */
package com.galrebex.settings.legal.ui.privacy.zenrobex

import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class ZenroBexNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {

    fun openUrl(url: String) {
        navigation.navigateTo(CustomTabsDestination(url))
    }

    override fun close() {
        backNavigation.close()
    }
}
