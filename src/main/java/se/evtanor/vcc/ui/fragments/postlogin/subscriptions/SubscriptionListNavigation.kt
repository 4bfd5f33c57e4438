package se.evtanor.vcc.ui.fragments.postlogin.subscriptions

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.subscription.SubscriptionListDestination as SubscriptionListRoute
import com.galrebex.subscriptions.ui.list.SubscriptionTab
import com.galrebex.subscriptions.ui.list.SubscriptionTabView

fun NavGraphBuilder.addSubscriptionListGraph() {
    // Registers the list destination: the subscription tabs screen for the route's VIN, on its default tab.
    fragment<SubscriptionListRoute>(
        content = {
            SubscriptionTabView.create(vin = it.vin, selectedTab = SubscriptionTab.getDefault())
        }
    )
}
