/*
 * Registers OrderHistoryDestination as a full screen and maps each such destination to a new
 * OrderHistoryView fragment that carries the destination's order id.
 */
package com.galrebex.ordertracking.v2.orderhistory

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.ordertracking.OrderHistoryDestination
import Uo.FragmentRegistry

internal fun FragmentRegistry.registerFragmentDestination() {
    registerPresentationType(OrderHistoryDestination::class, PresentationType.Screen)
    registerFragmentBuilder(OrderHistoryDestination::class) { destination ->
        createOrderHistoryFragment(destination)
    }
}

private fun createOrderHistoryFragment(destination: OrderHistoryDestination): Fragment {
    // The id travels in the fragment's arguments bundle and is read back by
    // OrderHistoryView.getOrderId.
    return OrderHistoryView.newInstance(destination.orderId)
}
