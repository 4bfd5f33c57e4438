/*
 * Implements the screen's navigation by delegating the ScreenCloser members to the given
 * backNavigation. Opening contact details and cancelling the booking go through the
 * NavigationController.
 */
package com.galrebex.service.booking.ui.views.timeslotselection

import app.servicebooking2.navigateToCancelBooking
import com.galrebex.navigation.destinations.servicebooking.UserContactDetailsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

public class TimeSlotSelectionNavigatorImpl(
    backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : TimeSlotSelectionNavigator,
    ScreenCloser by backNavigation {

    override fun openUserContactDetails() {
        navigation.navigateTo(UserContactDetailsDestination)
    }

    override fun closeFlow() {
        // Closing the flow goes to the cancel-booking destination rather than simply popping this
        // screen.
        navigation.navigateToCancelBooking()
    }
}
