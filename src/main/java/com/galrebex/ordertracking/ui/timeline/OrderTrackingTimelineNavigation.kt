/*
 * Registers the timeline destination with the fragment registry as PresentationType.Screen. It
 * maps each OrderTrackingTimelineDestination to a new timeline fragment that carries the
 * destination's order id.
 */
package com.galrebex.ordertracking.ui.timeline

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingTimelineDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerOrderTrackingTimeline() {
    registerPresentationType(OrderTrackingTimelineDestination::class, PresentationType.Screen)
    registerFragmentBuilder(OrderTrackingTimelineDestination::class) {
        createTimelineFragment(it)
    }
}

/**
 * Also the builder that the navigation graph's fragment provider calls.
 */
fun createTimelineFragment(destination: OrderTrackingTimelineDestination): Fragment =
    OrderTrackingTimelineFragment.newInstance(destination.orderId)
