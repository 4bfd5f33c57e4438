package se.evtanor.vcc.ui.fragments.postlogin.subscriptions

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.subscription.SubscriptionListDestination as SubscriptionListRoute
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.SubscriptionListView

fun NavGraphBuilder.addSubscriptionListGraph() {
    // Registers the list destination; the view receives the VIN carried by the route.
    fragment<SubscriptionListRoute>(
        content = {
            SubscriptionListView.newInstance(vin = it.vin)
        }
    )
}
