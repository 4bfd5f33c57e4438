/*
 * Pops navigation back to a subscriptions screen for a VIN, choosing the tab route or the list
 * route.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions

import com.galrebex.navigation.Navigation
import ew.SubscriptionListRoute
import ew.SubscriptionTabRoute

class SubscriptionEntryPointImpl(
    private val tabSupported: suspend () -> Boolean,
    private val navigation: Navigation
) : SubscriptionEntryPoint {
    override suspend fun navigate(vin: String) {
        // Awaited on each call, so the chosen route can differ from one call to the next.
        if (tabSupported()) {
            navigation.popTo(route = SubscriptionTabRoute(vin = vin))
        } else {
            navigation.popTo(route = SubscriptionListRoute(vin = vin))
        }
    }
}
