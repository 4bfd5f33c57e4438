/*
 * Registers the cancel-booking confirmation destination scope and its view scope. The destination
 * scope supplies a navigator, an analytics screen, a view-data model and an orchestrator, and
 * get() resolves each constructor argument from the container.
 */
package app.servicebooking.appointmentinfo

import com.galrebex.navigation.destinations.servicebooking.CancelBookingConfirmationDestination
import navigation2.supportsComposeNavigation
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewScope
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * DI module for the cancel booking confirmation destination scope.
 */
fun cancelBookingModule() = parchScope<CancelBookingConfirmationDestination> {
    screenName { "" }
    navigation<BookingCancellationNavigation> { BookingCancellationNavigatorImpl(get()) }
    analytics { BookingCancellationScreen(getAnalyticsScreenName(), get()) }
    // The Compose-navigation flag is evaluated when the model is created and stays fixed as
    // isComposeSupported.
    viewDataMapper { BookingCancellationContract.create(supportsComposeNavigation().invoke()) }
    orchestrator {
        // All five arguments are resolved by type, so each one must be resolvable from this scope.
        AppointmentInfoOrchestrator.createOrchestrator(get(), get(), get(), get(), get())
    }
}

/**
 * DI module for the booking cancellation view scope.
 */
fun viewModule() = viewScope<BookingCancellationView>(AppointmentInfoModule)
