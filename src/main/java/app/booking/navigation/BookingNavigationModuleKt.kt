package app.booking.navigation

import com.galrebex.service.booking.ui.navigation.BookingNavigation
import com.galrebex.service.booking.ui.navigation.BookingNavigationModule
import org.koin.dsl.ScopeDSL

public fun ScopeDSL.registerBookingNavigation() {
  BookingNavigationModule.registerBookingNavigation(this)
  // Navigation may be absent; the adapter then ignores both callbacks.
  scoped<BookingNavigationListener> { BookingNavigationAdapter(getOrNull<BookingNavigation>()) }
}
