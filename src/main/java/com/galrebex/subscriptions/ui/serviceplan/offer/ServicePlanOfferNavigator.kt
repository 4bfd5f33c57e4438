/*
 * Moves the user from the offer screen onward or back: purchase navigation carries the VIN plus
 * the route captured at construction, and close delegates to the injected ScreenCloser, letting
 * the navigator itself serve as one.
 */
package com.galrebex.subscriptions.ui.serviceplan.offer

import com.galrebex.navigation.destinations.payment.ServicePlanPurchaseDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class ServicePlanOfferNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val previousRoute: String,
) : ScreenCloser {

    fun navigateToPurchase(vin: String) {
        // previousRoute is passed through unchanged, so the purchase screen gets the route this
        // screen was opened with.
        navigation.navigateTo(
            destination = ServicePlanPurchaseDestination(
                vin = vin,
                previousRoute = previousRoute
            )
        )
    }

    override fun close() {
        backNavigation.close()
    }
}
