/*
 * Backs the upcoming-services navigator with a NavigationController: close goes up one level, the
 * main action pops the back stack to the service-booking main destination, and booking details
 * open in two steps.
 */
package com.galrebex.service.booking.ui.views.upcomingservices

import com.galrebex.navigation.destinations.servicebooking.BookingDetailsDestination
import com.galrebex.navigation.destinations.servicebooking.ServiceBookingMainDestination
import com.galrebex.navigation.destinations.tabs.CarTabDestination
import Uo.NavOptionsBuilder
import Uo.NavigationController

class UpcomingServicesNavigation(private val navigation: NavigationController) : UpcomingServicesNavigator {
    override fun close() = navigation.navigateUp()

    override fun navigateToServiceBookingMain() = navigation.popBackStackTo(ServiceBookingMainDestination)

    override fun navigateToBookingDetails(bookingId: String) {
        // Switch to the car tab first, then open the booking details on top of it.
        navigation.navigateTo(CarTabDestination) { markSingleTop() }
        // The route set by popUpToBookingDetails is the simple class name of
        // BookingDetailsDestination, so it is the same for every bookingId.
        navigation.navigateTo(BookingDetailsDestination(bookingId)) { popUpToBookingDetails() }
    }

    private fun NavOptionsBuilder.markSingleTop() {
        // The only option this helper sets is popUpToSaveState, which applies to the car tab
        // navigation.
        popUpToSaveState = true
    }

    private fun NavOptionsBuilder.popUpToBookingDetails() {
        route = BookingDetailsDestination::class.simpleName.toString()
    }
}
