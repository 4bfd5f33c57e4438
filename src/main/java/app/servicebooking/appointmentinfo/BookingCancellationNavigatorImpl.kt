/*
 * Pops the back stack to the booking details tag, and closing the screen takes the same route.
 */
package app.servicebooking.appointmentinfo

import Uo.NavigationController
import com.galrebex.navigation.destinations.servicebooking.BookingDetailsDestination

/**
 * Booking cancellation navigator implementation.
 */
class BookingCancellationNavigatorImpl(
    private val navigation: NavigationController,
) : BookingCancellationNavigation {

    override fun navigateToBookingDetails() {
        // The tag is the destination's simple class name, so it must match the tag that entry was
        // pushed with.
        navigation.popBackStackToTag(
            BookingDetailsDestination::class.simpleName.toString(),
            inclusive = true,
        )
    }

    override fun close() {
        navigateToBookingDetails()
    }
}
