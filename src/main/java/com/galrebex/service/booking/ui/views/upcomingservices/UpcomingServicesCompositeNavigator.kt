/*
 * Implements UpcomingServicesNavigator by delegating every ScreenCloser call to backNavigation and
 * sending both forward routes to BookingNavigation, so closing and booking navigation can come
 * from separate providers.
 */
package com.galrebex.service.booking.ui.views.upcomingservices

import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.BookingNavigation

class UpcomingServicesCompositeNavigator(
    private val backNavigation: ScreenCloser,
    private val serviceBookingModNavigation: BookingNavigation,
) : UpcomingServicesNavigator,
    ScreenCloser by backNavigation {
    override fun navigateToServiceBookingMain() {
        serviceBookingModNavigation.navigateToBooking()
    }

    override fun navigateToBookingDetails(bookingId: String) {
        serviceBookingModNavigation.openAppointmentDetails()
    }
}
