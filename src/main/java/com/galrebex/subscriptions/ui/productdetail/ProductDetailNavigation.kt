/*
 * Wraps the navigation controller for the product detail screen. Back handling is passed to the
 * given ScreenCloser by delegation, while checkout and retailer links go to their own
 * destinations.
 */
package com.galrebex.subscriptions.ui.productdetail

import Uo.NavigationController
import com.galrebex.navigation.destinations.payment.CheckoutDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser

/**
 * Responsible for navigation of [ProductDetailFragment]
 */
class ProductDetailNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val previousRoute: String,
) : ScreenCloser by backNavigation {

    fun navigateToCheckout() {
        navigation.navigateTo(CheckoutDestination(previousRoute = previousRoute))
    }

    fun openRetailerUrl(url: String) {
        // The retailer URL opens through a custom tabs destination rather than inside this screen.
        navigation.navigateTo(CustomTabsDestination(url))
    }
}
