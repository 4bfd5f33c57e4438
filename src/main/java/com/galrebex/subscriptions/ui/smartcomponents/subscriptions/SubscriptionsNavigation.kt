/*
 * Turns subscription-screen actions into navigation requests: each open method builds a
 * destination from its arguments and hands it to the navigation controller. Closing the screen is
 * delegated to the injected ScreenCloser through Kotlin class delegation. The class holds no state
 * beyond its constructor values, so its methods can be called in any order.
 */
package com.galrebex.subscriptions.ui.smartcomponents.subscriptions

import com.galrebex.navigation.destinations.payment.SubscriptionDetailDestination
import com.galrebex.navigation.destinations.subscription.ConnectedServicesDetailDestination
import com.galrebex.navigation.destinations.subscription.CaltaRenDetailsDestination
import com.galrebex.navigation.destinations.subscription.ServicePlanContractDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class SubscriptionsNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val currentRoute: String,
) : ScreenCloser by backNavigation {

    fun openConnectedServices(vin: String) {
        // Only this destination also receives currentRoute, the route supplied at construction.
        navigation.navigateTo(ConnectedServicesDetailDestination(vin, currentRoute))
    }

    fun openCaltaRen() {
        navigation.navigateTo(CaltaRenDetailsDestination)
    }

    fun openServicePlanContract(vin: String) {
        navigation.navigateTo(ServicePlanContractDestination(vin))
    }

    fun openSubscriptionDetail(vin: String, subscriptionId: String, subscriptionType: String?) {
        navigation.navigateTo(SubscriptionDetailDestination(vin, subscriptionId, subscriptionType))
    }
}
