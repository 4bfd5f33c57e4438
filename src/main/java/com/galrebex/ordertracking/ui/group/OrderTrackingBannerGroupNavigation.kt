/*
 * Registers the banner group destination with a fragment registry as a screen. Each destination is
 * turned into a new OrderTrackingBannerGroupView that carries the destination's order id and
 * banner group id as arguments.
 */
package com.galrebex.ordertracking.ui.group

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingBannerGroupDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestination() {
    // Both registrations are keyed by the same destination class.
    registerPresentationType(OrderTrackingBannerGroupDestination::class, PresentationType.Screen)
    registerFragmentBuilder(OrderTrackingBannerGroupDestination::class, ::createFragment)
}

private fun createFragment(navigation: OrderTrackingBannerGroupDestination): Fragment =
    navigation.toBannerGroupView()

internal fun OrderTrackingBannerGroupDestination.toBannerGroupView(): OrderTrackingBannerGroupView =
    OrderTrackingBannerGroupView.newInstance(
        orderId = orderId,
        bannerGroupId = bannerGroupId
    )
