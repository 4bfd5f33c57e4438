package com.galrebex.ordertracking.ui.cardetails

import androidx.fragment.app.Fragment
import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.ordertracking.OrderCarDetailsDestination

/**
 * Register destination for the order car details
 */
fun FragmentRegistry.registerDestination() {
    // Both the presentation type and the fragment builder are keyed by the destination class, so
    // both must be registered for navigation to work.
    registerPresentationType(OrderCarDetailsDestination::class, PresentationType.Screen)
    registerFragmentBuilder(OrderCarDetailsDestination::class, ::destinationToFragment)
}

/**
 * Convert an order car details destination into a fragment
 *
 * @param destination the destination
 * @return the fragment
 */
fun destinationToFragment(destination: OrderCarDetailsDestination): Fragment {
    return destination.createFragmentFor()
}

/**
 * Create fragment for [OrderCarDetailsDestination]
 *
 * @return the fragment for the destination's order
 */
fun OrderCarDetailsDestination.createFragmentFor(): Fragment {
    // The destination's orderId is carried into the fragment arguments.
    return OrderCarDetailsFragment.newInstance(orderId)
}
