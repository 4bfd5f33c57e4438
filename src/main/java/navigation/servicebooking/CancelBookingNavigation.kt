/*
 * Registers the cancel-booking confirmation destination so that navigating to it shows a full
 * screen.
 */
package navigation.servicebooking

import app.servicebooking.appointmentinfo.BookingCancellationView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.servicebooking.CancelBookingConfirmationDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerCancelBookingDestinations() {
  registerPresentationType(CancelBookingConfirmationDestination::class, PresentationType.Screen)
  registerFragmentBuilder(CancelBookingConfirmationDestination::class) {
    // The builder ignores the destination and creates a new BookingCancellationView for each
    // navigation.
    BookingCancellationView()
  }
}
