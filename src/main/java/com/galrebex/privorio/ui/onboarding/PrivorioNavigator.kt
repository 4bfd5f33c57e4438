/*
 * Turns onboarding actions into navigation: closing goes to the injected screen closer, legal
 * documents and activation go through the navigation controller, and the shop opens in a web
 * browser.
 */
package com.galrebex.privorio.ui.onboarding

import com.galrebex.navigation.destinations.legal.LegalDocumentsViewDestination
import com.galrebex.navigation.destinations.privorio.PrivorioActivationDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import Uo.NavigationController

internal class PrivorioNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val webBrowserNavigation: WebBrowserNavigation
) : ScreenCloser {

    fun openLegalDocuments() {
        // Always opened with its one flag set to true (the first-launch form).
        navigation.navigateTo(LegalDocumentsViewDestination(true))
    }

    override fun close() {
        backNavigation.close()
    }

    /**
     * Moves up from the current screen first, so the two calls must stay in this order.
     */
    fun openPrivorioActivation() {
        navigation.navigateUp()
        navigation.navigateTo(PrivorioActivationDestination)
    }

    /**
     * The market is placed into the path as given; an empty market, which getMarket returns when
     * the argument is absent, leaves an empty path segment.
     */
    fun openShop(market: String) {
        webBrowserNavigation.openWebBrowser("https://www.carmaker.example/$market/shop/additionals/c/home-charging/")
    }
}
