package com.galrebex.ordertracking.ui.landing

import com.galrebex.navigation.NavGraphBuilder
import destinations.OrderTrackingDestination

fun NavGraphBuilder.addOrderTrackingDestination() {
    fragment(OrderTrackingDestination::class) { destination ->
        destination as OrderTrackingDestination
        OrderTrackingLandingView.newInstance(destination.orderId)
    }
}
