/*
 * Builds the non-connected appointments view with fakes that record saved appointments and
 * navigator calls in two lists, then sends screen events and checks both lists. Observed bookings
 * are empty, the observed booking is null and the next-screen helper does nothing, so only the
 * handled events produce entries. An unconfined scope makes event handling run synchronously.
 */
package com.galrebex.service.booking.ui.views.nonconnectedappointments

import app.tracking.ScreenEventTracker
import booking.model.AppointmentModel
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.service.booking.ui.navigation.autonavi.NextScreenHelper
import com.galrebex.servicebooking.domain.types.BaseVariant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The non-connected appointment list: tapping a booking saves it as the selected appointment and
 * opens its details (a booking without id is only saved), "book service" goes to the booking flow,
 * and the close bar leaves the screen.
 */
class NonConnectedAppointmentsEventsTest {

    /**
     * Every appointment handed to appointmentHandler, in order.
     */
    private val saved = mutableListOf<AppointmentModel>()
    /**
     * Navigator events and the close marker string, in order.
     */
    private val events = mutableListOf<Any>()

    private fun view(): NonConnectedAppointmentView2 {
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        }
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // The store is created with compose navigation support on, using the same unconfined scope
        // as the view.
        return NonConnectedAppointmentView2.createView(
            viewDataMapper = NonConnectedAppointmentsContract.createStore(scope, supportsComposeNavigation = true),
            navigator = object : NonConnectedAppointmentNavigator {
                override fun handleEvent(event: NavigatorEvent) { events += event }
                override fun close() { events += "close" }
            },
            analytics = NonConnectedAppointmentAnalytics("appointments", ScreenEventTracker(analytics, trackers)),
            observeBookings = { MutableStateFlow(emptyList()) },
            appointmentHandler = { saved += it },
            observeBooking = { MutableStateFlow(null) },
            nextScreenHelper = object : NextScreenHelper {
                override suspend fun navigate(from: BaseVariant, navigationAction: (BaseVariant) -> Unit) = Unit
            },
            coroutineScope = scope,
            titleSupplier = { "SE" },
        )
    }

    @Test
    fun screenEventsSaveTheBookingAndNavigate() {
        val view = view()
        val booking = AppointmentModel(id = "b-1", startingDate = "2023-09-16T08:00:00.000Z")
        val withoutId = AppointmentModel(startingDate = "2023-09-17T08:00:00.000Z")

        // Both selections are saved, but only b-1 yields a BookingDetails navigation; the booking
        // without id produces no navigator event.
        view.handle(NonConnectedAppointmentsEvent.SelectBooking(booking))
        view.handle(NonConnectedAppointmentsEvent.SelectBooking(withoutId))
        view.handle(NonConnectedAppointmentsEvent.BookService)
        view.handle(NonConnectedAppointmentsEvent.Dismiss)

        assertEquals(listOf(booking, withoutId), saved)
        // Expected order: details for b-1, then NavigateToMain from BookService, then close from
        // Dismiss.
        assertEquals(listOf(NavigatorEvent.BookingDetails("b-1"), NavigatorEvent.NavigateToMain, "close"), events)
    }
}
