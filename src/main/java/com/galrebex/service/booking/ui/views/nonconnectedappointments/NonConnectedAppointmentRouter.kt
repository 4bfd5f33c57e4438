package com.galrebex.service.booking.ui.views.nonconnectedappointments

import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.BookingNavigation

/**
 * Closing the screen is delegated to backNavigation, while the Back event below goes to the
 * booking screen rather than closing.
 */
internal class NonConnectedAppointmentRouter(
    val backNavigation: ScreenCloser,
    val serviceBookingModNavigation: BookingNavigation,
) : NonConnectedAppointmentNavigator, ScreenCloser by backNavigation {
    override fun handleEvent(event: NonConnectedAppointmentEvent) {
        when (event) {
            NonConnectedAppointmentEvent.Back -> {
                serviceBookingModNavigation.navigateToBooking()
            }
            is NonConnectedAppointmentEvent.Details -> {
               // The Details event's fields are not passed on; the details screen opens with no
               // arguments.
               serviceBookingModNavigation.openAppointmentDetails()
            }
        }
    }
}
