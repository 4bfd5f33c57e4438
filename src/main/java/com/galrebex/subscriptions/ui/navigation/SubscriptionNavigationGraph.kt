/*
 * Extends a navigation graph builder with one function that registers six subscription destination
 * types, each by type parameter alone and with no arguments.
 */
package com.galrebex.subscriptions.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.subscription.ConnectedServicesDetailDestination
import com.galrebex.navigation.destinations.subscription.CaltaRenDetailsDestination
import com.galrebex.navigation.destinations.subscription.CaltaRenOfferDestination
import com.galrebex.navigation.destinations.subscription.ProductDetailDestination
import com.galrebex.navigation.destinations.subscription.ServicePlanContractDestination
import com.galrebex.navigation.destinations.subscription.ServicePlanOfferDestination
import com.galrebex.navigation.graph.bottomSheet
import com.galrebex.navigation.graph.screen

// Registers the subscription destinations; all but the service plan contract are shown as bottom sheets.
fun NavGraphBuilder.subscriptionNavigationGraph() {
    // Each call passes only a destination type, so adding a subscription destination takes one
    // more call here with the helper that gives its presentation.
    bottomSheet<ConnectedServicesDetailDestination>()
    bottomSheet<ServicePlanOfferDestination>()
    screen<ServicePlanContractDestination>()
    bottomSheet<CaltaRenOfferDestination>()
    bottomSheet<CaltaRenDetailsDestination>()
    bottomSheet<ProductDetailDestination>()
}
