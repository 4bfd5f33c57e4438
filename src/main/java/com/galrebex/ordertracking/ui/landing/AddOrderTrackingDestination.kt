/*
 * Registers the order tracking destination on the navigation graph, building the landing fragment
 * from the destination's argument value.
 */
package com.galrebex.ordertracking.ui.landing

import com.galrebex.navigation.NavGraphBuilder
import ordertracking.OrderTrackingDestination

fun NavGraphBuilder.addOrderTrackingDestination() {
    fragment(OrderTrackingDestination::class) { destination ->
        OrderTrackingLandingFragment.newInstance(destination.args.value)
    }
}
