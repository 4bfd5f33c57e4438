/*
 * Navigation contract for the upcoming-services screen, adding two forward routes to
 * ScreenCloser's closing.
 */
package com.galrebex.service.booking.ui.views.upcomingservices

import com.galrebex.presentation.ScreenCloser

interface UpcomingServicesNavigator : ScreenCloser {
    fun navigateToServiceBookingMain()

    fun navigateToBookingDetails(bookingId: String)
}
