/*
 * Maps next to opening booking and previous to non-connected appointments. Both calls do nothing
 * when no navigation was supplied.
 */
package app.booking.navigation

import com.galrebex.service.booking.ui.navigation.BookingNavigation

class BookingNavigationAdapter(private val bookingNavigation: BookingNavigation?): BookingNavigationListener {

  override fun onNext() {
    bookingNavigation?.navigateToBooking()
  }

  override fun onPrevious() {
    bookingNavigation?.openNonConnectedAppointments()
  }

}
