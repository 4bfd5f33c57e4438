/*
 * Handles the offer screen's navigation: closing is delegated to backNavigation, URLs open in a
 * web browser, and purchase navigation carries the vin plus the previousRoute given at
 * construction.
 */
package com.galrebex.subscriptions.ui.caltaren.offer

import com.galrebex.navigation.destinations.payment.CaltaRenPurchaseDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import Uo.NavigationController

class CaltaRenOfferNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val webBrowserNavigation: WebBrowserNavigation,
    private val previousRoute: String,
) : ScreenCloser by backNavigation {
    fun openWebPage(url: String) {
        webBrowserNavigation.openWebBrowser(url)
    }

    fun openPurchase(vin: String) {
        // previousRoute is passed on so the purchase screen receives the route recorded for this
        // screen.
        navigation.navigateTo(CaltaRenPurchaseDestination(vin, previousRoute))
    }
}
