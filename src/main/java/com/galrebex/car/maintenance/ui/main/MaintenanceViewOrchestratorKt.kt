/*
 * Factory on the orchestrator's companion that builds MaintenanceViewOrchestratorImpl from its
 * dependencies and returns it typed as the interface, so callers never refer to the
 * implementation. It takes no decisions of its own: each argument is handed on unchanged under the
 * same name, and the view coroutine scope goes on to the base orchestrator through the
 * implementation's constructor.
 */
package com.galrebex.car.maintenance.ui.main

import app.maintenance.ServiceBookingNavigator
import app.maintenance.model.MaintenanceStatus
import carinfo.url.CarManualUrlProvider
import com.galrebex.car.maintenance.domain.usecase.GetMaintenanceScreenSupport
import com.galrebex.car.maintenance.domain.usecase.GetServiceBookingState
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.service.booking.ui.navigation.autonavi.NextScreenHelper
import com.galrebex.servicebooking.domain.usecases.appointments.AppointmentHandler
import com.galrebex.servicebooking.domain.usecases.appointments.GetBookingByIdUseCase
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBooking
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBookings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import maintenance.ui.MaintenanceContract

/**
 * Because this is an extension on the companion, callers write
 * MaintenanceViewOrchestrator.createMaintenanceViewOrchestrator(...). The vin stays a raw string
 * here; the implementation wraps it in Vin only where a use case or the navigator needs one.
 */
internal fun MaintenanceViewOrchestrator.Companion.createMaintenanceViewOrchestrator(
	vin: String,
	presentable: MaintenanceContract.MaintenanceActions,
	navigation: ServiceBookingNavigator,
	analytics : MaintenanceAnalytics,
	manualEnablersUseCase: GetMaintenanceScreenSupport,
	serviceBookingEnablersUseCase: GetServiceBookingState,
	serviceAndWarningsUseCase: (vin: String) -> Flow<MaintenanceStatus>,
	fetchedAppointmentListUseCase: ObserveBookings,
	nextScreenHelper: NextScreenHelper,
	saveSelectedAppointmentUseCase: AppointmentHandler,
	getSelectedAppointmentUseCase: ObserveBooking,
	firstAvailableAppointmentsUseCase: GetBookingByIdUseCase,
	supportsHelpCenter: HasConfigurationChecker,
	getCarManualUrlUseCase: CarManualUrlProvider,
	viewCoroutineScope: CoroutineScope
): MaintenanceViewOrchestrator {
	// Named arguments tie each dependency to its parameter, so reordering the constructor cannot
	// silently swap two of the same type. serviceAndWarningsUseCase is a plain function from a VIN
	// string to a Flow of MaintenanceStatus, not a use-case object.
	return MaintenanceViewOrchestratorImpl(
		vin = vin,
		presentable = presentable,
		navigation = navigation,
		analytics = analytics,
		manualEnablersUseCase = manualEnablersUseCase,
		serviceBookingEnablersUseCase = serviceBookingEnablersUseCase,
		serviceAndWarningsUseCase = serviceAndWarningsUseCase,
		fetchedAppointmentListUseCase = fetchedAppointmentListUseCase,
		nextScreenHelper = nextScreenHelper,
		saveSelectedAppointmentUseCase = saveSelectedAppointmentUseCase,
		getSelectedAppointmentUseCase = getSelectedAppointmentUseCase,
		firstAvailableAppointmentsUseCase = firstAvailableAppointmentsUseCase,
		supportsHelpCenter = supportsHelpCenter,
		getCarManualUrlUseCase = getCarManualUrlUseCase,
		viewCoroutineScope = viewCoroutineScope,
	)
}
