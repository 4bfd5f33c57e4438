package com.galrebex.service.booking.ui.views.nonconnectedappointments

import com.galrebex.service.booking.ui.navigation.autonavi.NextScreenHelper
import com.galrebex.servicebooking.domain.usecases.appointments.AppointmentHandler
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBooking
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBookings
import app.common.functional.TitleSupplier
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the implementation and hands it back typed as the view interface only.
 */
internal fun NonConnectedAppointmentView2.ViewCompanion.createView(
    presentable: NonConnectedAppointmentPresenter.AppointmentsUpdater,
    navigation: NonConnectedAppointmentNavigator,
    analytics: NonConnectedAppointmentAnalytics,
    fetchedAppointmentListUseCase: ObserveBookings,
    saveSelectedAppointmentUseCase: AppointmentHandler,
    getSelectedAppointmentUseCase: ObserveBooking,
    nextScreenHelper: NextScreenHelper,
    coroutineScope: CoroutineScope,
    getVehicleMarketUseCase: TitleSupplier,
): NonConnectedAppointmentView2 {
    // The last two arguments are passed in a different order from this function's parameters:
    // getVehicleMarketUseCase comes before coroutineScope.
    return NonConnectedAppointmentViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        fetchedAppointmentListUseCase,
        saveSelectedAppointmentUseCase,
        getSelectedAppointmentUseCase,
        nextScreenHelper,
        getVehicleMarketUseCase,
        coroutineScope
    )
}
