/*
 * Navigation contract for closing the screen or returning to booking details.
 */
package app.servicebooking.appointmentinfo

import com.galrebex.presentation.ScreenCloser

interface BookingCancellationNavigation : ScreenCloser {
    fun navigateToBookingDetails()
}
