/*
 * Maps OrderDetailDestination to the Screen presentation type and to an OrderDetailView built from
 * the destination's order id.
 */
package com.galrebex.ordertracking.v2.orderdetail

import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.ordertracking.OrderDetailDestination
import Uo.FragmentRegistry

/**
 * As an extension, it registers into whichever FragmentRegistry it is called on.
 */
fun FragmentRegistry.registerNavigation() {
    registerPresentationType(OrderDetailDestination::class, PresentationType.Screen)
    registerFragmentBuilder(OrderDetailDestination::class) {
        // The destination's order id becomes the fragment's order id.
        OrderDetailView.newInstance(orderId = it.orderId)
    }
}
