package app.servicebooking2

import Uo.NavigationController
import com.galrebex.navigation.destinations.servicebooking.CancelBookingFlowDestination
import com.galrebex.navigation.destinations.servicebooking.ServiceBookingMainDestination

// Pops the back stack up to and including the service booking main screen.
fun NavigationController.navigateToServiceBookingMain() {
    popBackStackTo(ServiceBookingMainDestination, true)
}

/**
 * Pushes onto the current stack, whereas the main-screen helper above only pops.
 */
fun NavigationController.navigateToCancelBooking() {
    navigateTo(CancelBookingFlowDestination)
}
