package app.servicebooking.appointmentinfo

import com.galrebex.navigation.destinations.servicebooking.CancelBookingConfirmationDestination
import composenavigation.supportsComposeNavigation
import parchdsl.analytics
import parchdsl.navigation
import parchdsl.orchestrator
import parchdsl.parchScope
import parchdsl.parchViewScope
import parchdsl.resolveScreenName
import parchdsl.screenName
import parchdsl.viewDataMapper

/**
 * DI module for the cancel booking confirmation destination scope.
 */
fun cancelBookingModule() = parchScope<CancelBookingConfirmationDestination> {
    screenName { "" }
    navigation<BookingCancellationNavigation> { BookingCancellationNavigatorImpl(get()) }
    analytics { BookingCancellationScreen(resolveScreenName(), get()) }
    // supportsComposeNavigation() yields a function; invoke() reads the flag once, when the view
    // data is built.
    viewDataMapper { BookingCancellationContract.create(supportsComposeNavigation().invoke()) }
    orchestrator {
        // All five arguments are resolved by type from this destination scope.
        AppointmentInfoOrchestrator.create(get(), get(), get(), get(), get())
    }
}

/**
 * DI module for the booking cancellation view scope.
 */
fun viewModule() = parchViewScope<BookingCancellationView> { }
