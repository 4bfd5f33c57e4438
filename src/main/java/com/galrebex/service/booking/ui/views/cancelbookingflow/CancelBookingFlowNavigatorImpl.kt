/*
 * Maps the flow's exits onto NavigationController: closing and keeping the booking both pop back
 * one screen, while a confirmed cancellation goes to the service booking main screen.
 */
package com.galrebex.service.booking.ui.views.cancelbookingflow

import Uo.NavigationController
import app.servicebooking2.navigateToServiceBookingMain

class CancelBookingFlowNavigatorImpl(
    private val navigation: NavigationController,
) : CancelBookingFlowNavigator {

    override fun close() {
        navigation.navigateUp()
    }

    override fun keepBooking() {
        navigation.navigateUp()
    }

    override fun onBookingCancelled() {
        navigation.navigateToServiceBookingMain()
    }
}
