package com.galrebex.service.booking.ui.views.bookingdetails

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.servicebooking.BookingDetailsDestination
import Uo.FragmentRegistry

public fun FragmentRegistry.registerNavigationDestination(): Unit {
  registerPresentationType(BookingDetailsDestination::class, PresentationType.Screen)
  // Each navigation to the destination builds a fresh view. newInstance() takes none of the
  // destination's fields.
  registerFragmentBuilder(BookingDetailsDestination::class) { it.createScreenFragment() }
}

public fun BookingDetailsDestination.createScreenFragment(): Fragment {
  return BookingDetailsView2.newInstance()
}
