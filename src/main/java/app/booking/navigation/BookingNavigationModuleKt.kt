/*
 * Registers the service booking navigation in a Koin scope. It then registers a scoped listener
 * adapter that gets BookingNavigation, or null if the scope cannot supply one.
 */
package app.booking.navigation

import com.galrebex.service.booking.ui.navigation.BookingNavigation
import com.galrebex.service.booking.ui.navigation.registerBookingNavigation as registerServiceBookingNavigation
import org.koin.dsl.ScopeDSL

public fun ScopeDSL.registerBookingNavigation() {
  registerServiceBookingNavigation()
  scoped<BookingNavigationListener> { BookingNavigationAdapter(getOrNull<BookingNavigation>()) }
}
