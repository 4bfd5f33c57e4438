package com.galrebex.service.booking.ui.views.upcomingservices

import com.galrebex.service.booking.ui.navigation.autonavi.NextScreenHelper
import com.galrebex.servicebooking.domain.usecases.appointments.AppointmentHandler
import com.galrebex.servicebooking.domain.usecases.appointments.BookingsQuery
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBooking
import kotlinx.coroutines.CoroutineScope

// Creates the orchestrator behind the upcoming services view.
internal fun UpcomingServicesOrchestrator.Companion.create(
    presentable: UpcomingServicesContract.AppointmentListConsumer,
    navigation: UpcomingServicesNavigator,
    analytics: UpcomingServicesAnalytics,
    viewCoroutineScope: CoroutineScope,
    fetchConnectedUserAppointmentListUseCase: BookingsQuery,
    saveSelectedAppointmentUseCase: AppointmentHandler,
    getSelectedAppointmentUseCase: ObserveBooking,
    nextScreenHelper: NextScreenHelper
): UpcomingServicesOrchestrator = UpcomingServicesViewOrchestratorImp(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    fetchConnectedUserAppointmentListUseCase = fetchConnectedUserAppointmentListUseCase,
    saveSelectedAppointmentUseCase = saveSelectedAppointmentUseCase,
    getSelectedAppointmentUseCase = getSelectedAppointmentUseCase,
    nextScreenHelper = nextScreenHelper
)
