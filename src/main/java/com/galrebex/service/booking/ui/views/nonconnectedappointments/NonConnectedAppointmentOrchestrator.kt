/*
 * Adds a factory to the NonConnectedAppointmentView2 companion. Callers write
 * NonConnectedAppointmentView2.createView(...) and get back only the interface, while the concrete
 * NonConnectedAppointmentViewOrchestratorImpl stays out of their view.
 */
package com.galrebex.service.booking.ui.views.nonconnectedappointments

import com.galrebex.service.booking.ui.navigation.autonavi.NextScreenHelper
import com.galrebex.servicebooking.domain.usecases.appointments.AppointmentHandler
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBooking
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBookings
import app.common.functional.TitleSupplier
import kotlinx.coroutines.CoroutineScope

/**
 * Each dependency is forwarded unchanged to the implementation's constructor, and nothing is built
 * or checked here. The coroutine scope comes from the caller, so this function neither creates nor
 * cancels it.
 */
internal fun NonConnectedAppointmentView2.ViewCompanion.createView(
    viewDataMapper: NonConnectedAppointmentsContract.AppointmentsUpdater,
    navigator: NonConnectedAppointmentNavigator,
    analytics: NonConnectedAppointmentAnalytics,
    observeBookings: ObserveBookings,
    appointmentHandler: AppointmentHandler,
    observeBooking: ObserveBooking,
    nextScreenHelper: NextScreenHelper,
    coroutineScope: CoroutineScope,
    titleSupplier: TitleSupplier,
): NonConnectedAppointmentView2 {
    // The last two arguments are passed in a different order from this function's parameters:
    // the market supplier comes before coroutineScope.
    return NonConnectedAppointmentViewOrchestratorImpl(
        viewDataMapper,
        navigator,
        analytics,
        observeBookings,
        appointmentHandler,
        observeBooking,
        nextScreenHelper,
        titleSupplier,
        coroutineScope
    )
}
