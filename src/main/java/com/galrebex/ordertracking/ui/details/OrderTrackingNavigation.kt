/*
 * Registers the order tracking details destination with the fragment registry under the Screen
 * presentation type, along with a builder that turns each destination into a details fragment
 * carrying its order id.
 */
package com.galrebex.ordertracking.ui.details

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingDetailsDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestination() {
    registerPresentationType(OrderTrackingDetailsDestination::class, PresentationType.Screen)
    registerFragmentBuilder(
        destination = OrderTrackingDetailsDestination::class,
        viewBuilder = ::createFragment,
    )
}

private fun createFragment(destination: OrderTrackingDetailsDestination): Fragment {
    return destination.createView()
}

fun OrderTrackingDetailsDestination.createView() = OrderTrackingDetailsView.newInstance(orderId)
