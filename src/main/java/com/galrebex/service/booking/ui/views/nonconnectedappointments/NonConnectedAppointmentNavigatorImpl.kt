package com.galrebex.service.booking.ui.views.nonconnectedappointments

import com.galrebex.navigation.destinations.servicebooking.BookingDetailsDestination
import com.galrebex.navigation.destinations.servicebooking.ServiceBookingMainDestination
import Uo.NavOptionsBuilder
import Uo.NavigationController

/**
 * Navigator fo choose appointment service screen.It helpfull and responsible to navigate from one destination to other destination.
 * @see NonConnectedAppointmentNavigator
 */
internal class NonConnectedAppointmentNavigatorImpl(private val navigation: NavigationController) : NonConnectedAppointmentNavigator {

    /**
     * Navigates to [ServiceBookingMainDestination] for [NavigatorEvent.NavigateToMain]
     * and to [BookingDetailsDestination] for [NavigatorEvent.BookingDetails].
     */
    override fun handleEvent(event: NavigatorEvent) {
        when (event) {
            // Main is reached without extra navigation options, unlike booking details.
            NavigatorEvent.NavigateToMain -> navigation.navigateTo(ServiceBookingMainDestination)
            is NavigatorEvent.BookingDetails ->
                navigation.navigateTo(BookingDetailsDestination(event.id)) {
                    // The route comes from the destination's simple class name, so renaming that
                    // class changes the route.
                    navigateToBookingDetails(this)
                }
        }
    }

    /** Navigates up. */
    override fun close() {
        navigation.navigateUp()
    }

    private fun navigateToBookingDetails(builder: NavOptionsBuilder) {
        // simpleName is nullable; toString keeps it non-null, giving "null" for a class without a
        // name.
        builder.route = BookingDetailsDestination::class.simpleName.toString()
    }
}
