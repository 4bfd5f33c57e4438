package com.galrebex.service.booking.ui.views.nonconnectedappointments

import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.BookingNavigation

/**
 * Closing the screen is delegated to backNavigation, while the NavigateToMain event below goes to
 * the booking screen.
 */
internal class NonConnectedAppointmentRouter(
    val backNavigation: ScreenCloser,
    val serviceBookingModNavigation: BookingNavigation,
) : NonConnectedAppointmentNavigator, ScreenCloser by backNavigation {
    override fun handleEvent(event: NavigatorEvent) {
        when (event) {
            NavigatorEvent.NavigateToMain -> {
                serviceBookingModNavigation.navigateToBooking()
            }
            is NavigatorEvent.BookingDetails -> {
               // The BookingDetails event's fields are not passed on; the details screen opens with no
               // arguments.
               serviceBookingModNavigation.openAppointmentDetails()
            }
        }
    }
}
