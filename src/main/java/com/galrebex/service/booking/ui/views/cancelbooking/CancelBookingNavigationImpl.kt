/*
 * Maps the cancel-booking navigation calls onto NavigationController. Going back moves up one
 * level, and confirming opens the cancel-confirmation destination.
 */
package com.galrebex.service.booking.ui.views.cancelbooking

import Uo.NavigationController
import com.galrebex.navigation.destinations.servicebooking.CancelBookingConfirmationDestination

internal class CancelBookingNavigationImpl(
    private val navigation: NavigationController,
) : CancelBookingNavigation {

    override fun navigateBack() {
        navigation.navigateUp()
    }

    override fun navigateToConfirmation() {
        navigation.navigateTo(CancelBookingConfirmationDestination)
    }
}
