/*
 * Registers the welcome destination with the fragment registry as a bottom sheet. It also supplies
 * a builder that turns the destination into the welcome fragment.
 */
package com.galrebex.ordertracking.ui.welcome

import androidx.fragment.app.DialogFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingWelcomeDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestination() {
    registerPresentationType(OrderTrackingWelcomeDestination::class, PresentationType.BottomSheet)
    registerFragmentBuilder(OrderTrackingWelcomeDestination::class, ::createWelcomeSheet)
}

private fun createWelcomeSheet(destination: OrderTrackingWelcomeDestination):
    DialogFragment = destination.createWelcomeView()

/**
 * Copies the destination's username and car image URL into the fragment's arguments through
 * newInstance.
 */
internal fun OrderTrackingWelcomeDestination.createWelcomeView(): OrderTrackingWelcomeView {
    return OrderTrackingWelcomeView.newInstance(this.username, this.carImageUrl)
}
