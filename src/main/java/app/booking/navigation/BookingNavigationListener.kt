/*
 * Callbacks for moving forward or back in the booking flow.
 */
package app.booking.navigation

interface BookingNavigationListener {

  fun onNext()

  fun onPrevious()

}
