/*
 * Implements the cancellation navigation. Closing is delegated to the given ScreenCloser, and
 * navigateToBookingDetails pops the back stack to the entry tagged with the maintenance
 * destination's simple class name.
 */
package app.servicebooking.appointmentinfo

import com.galrebex.navigation.destinations.car.maintenance.MaintenanceViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class AppointmentNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) :
    ScreenCloser by backNavigation, BookingCancellationNavigation {
    // Returns to the maintenance overview screen.
    override fun navigateToBookingDetails() {
        navigation.popBackStackToTag(MaintenanceViewDestination::class.simpleName.toString())
    }
}
