/*
 * Tells the fragment registry that OrderStatusDestination is shown as a full screen and how to
 * build its fragment, which receives only the destination's order id.
 */
package com.galrebex.ordertracking.v2.orderstatus

import androidx.fragment.app.Fragment
import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.ordertracking.OrderStatusDestination

fun FragmentRegistry.registerOrderStatusDestination() {
    registerPresentationType(
        destination = OrderStatusDestination::class,
        type = PresentationType.Screen,
    )
    // The builder runs with each requested destination instance.
    registerFragmentBuilder(
        destination = OrderStatusDestination::class,
    ) { destination ->
        createOrderStatusFragment(destination)
    }
}

fun createOrderStatusFragment(destination: OrderStatusDestination): Fragment =
    OrderStatusView.newInstance(destination.orderId)
