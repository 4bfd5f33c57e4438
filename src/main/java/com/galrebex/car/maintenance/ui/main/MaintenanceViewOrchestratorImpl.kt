/*
 * Drives the maintenance screen for one VIN. onStart fills the presentable with manual enablers,
 * booking enablers, a live maintenance status stream and pending appointments. It then lets the
 * next-screen helper navigate on its own, logs the screen view and loads the car manual URL. User
 * actions go to the navigator and then to analytics. Two fields carry state between steps:
 * viewState, which must be set before appointments are read, and carManualUrl, which is filled
 * during loading and read when the manual is opened.
 */
package com.galrebex.car.maintenance.ui.main

import app.maintenance.ServiceBookingNavigator
import app.maintenance.model.MaintenanceStatus
import app.maintenance.model.ServiceBookingEnablers
import carinfo.url.CarManualUrlProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.usecase.GetMaintenanceScreenSupport
import com.galrebex.car.maintenance.domain.usecase.GetServiceBookingState
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.navigation.autonavi.NextScreenHelper
import com.galrebex.servicebooking.domain.types.BaseVariant
import com.galrebex.servicebooking.domain.types.ExtendedVariant
import com.galrebex.servicebooking.domain.usecases.appointments.AppointmentHandler
import com.galrebex.servicebooking.domain.usecases.appointments.GetBookingByIdUseCase
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBooking
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBookings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import maintenance.ui.MaintenanceContract
import maintenance.ui.MaintenanceDestination

internal class MaintenanceViewOrchestratorImpl(
	private val vin: String,
	private val presentable: MaintenanceContract.MaintenanceActions,
	private val navigation: ServiceBookingNavigator,
	private val analytics : MaintenanceAnalytics,
	private val manualEnablersUseCase: GetMaintenanceScreenSupport,
	private val serviceBookingEnablersUseCase: GetServiceBookingState,
	private val serviceAndWarningsUseCase: (vin: String) -> Flow<MaintenanceStatus>,
	private val fetchedAppointmentListUseCase: ObserveBookings,
	private val nextScreenHelper: NextScreenHelper,
	private val saveSelectedAppointmentUseCase: AppointmentHandler,
	private val getSelectedAppointmentUseCase: ObserveBooking,
	private val firstAvailableAppointmentsUseCase: GetBookingByIdUseCase,
	private val supportsHelpCenter: HasConfigurationChecker,
	private val getCarManualUrlUseCase: CarManualUrlProvider,
	viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), MaintenanceViewOrchestrator
{
	// Holds the defaults until updateViewState replaces it; showPendingAppointments decides from
	// it whether to show anything.
	private var viewState = ServiceBookingEnablers()
	// Keeps its initial value unless loadCarManualUrl has stored a URL; openCarManual uses
	// whatever is held at tap time.
	private var carManualUrl: String = ""

	override fun openServiceBooking() {
		navigation.openServiceHistory(Vin(vin))
	}

	// Lets the next-screen helper decide where to go and navigates there without user input
	private fun performAutoNavigation() = launchUnit {
		// The callback gets the chosen variant. BaseFirst opens the selected booking's details
		// only when a booking with an id is present. BaseSecond opens the booking main screen. Any
		// other variant does nothing.
		nextScreenHelper.navigate(ExtendedVariant.ExtendedSecond) {
			when (it) {
				is BaseVariant.BaseFirst -> {
					// Reads the current value once and does not collect, so a selection made later
					// is not seen here.
					getSelectedAppointmentUseCase()
						.value
						?.id
						?.let {
							navigation.openBookingDetails(it)
						}
				}
				is BaseVariant.BaseSecond -> {
					navigation.openServiceBookingMain()
				}
				else -> Unit
			}
		}
	}

	override fun selectAppointment(appointmentId: String) {
		// When no booking matches the id, nothing happens; otherwise it is handed to the
		// appointment handler before the details screen opens.
		val appointment = firstAvailableAppointmentsUseCase(appointmentId)
		appointment?.let {
			saveSelectedAppointmentUseCase.handle(it)
			navigation.openBookingDetails(appointmentId)
		}
	}

	private fun loadCarManualUrl() = launchUnit {
		// Without help-center support the URL is left as it is, since openCarManual then takes the
		// legacy path and never reads it.
		if (supportsHelpCenter()) {
			// A null URL is stored as an empty string.
			carManualUrl = getCarManualUrlUseCase(vin = Vin(vin)).orEmpty()
		}
	}

	private fun openCarManual() {
		if (supportsHelpCenter()) {
			navigation.openExternalUrl(carManualUrl)
		} else {
			navigation.openLegacyMaintenance()
		}
	}

	override fun handleAction(action: MaintenanceDestination) {
		// Every action kind navigates first and is tracked afterwards.
		when (action) {
			MaintenanceDestination.BookService -> { navigation.openServiceBookingMain() }
			is MaintenanceDestination.NavigateDetailsPage -> { navigation.navigateTo(action.destination) }
			is MaintenanceDestination.NoDestination -> { openCarManual() }
		}

		analytics.trackAction(action)
	}


	override fun onStart() {
		super.onStart()

		// Order matters: updateViewState must run before showPendingAppointments, which reads
		// viewState.
		presentable.setManualEnablers(manualEnablersUseCase())

		updateViewState()

		observeServiceAndWarnings()

		showPendingAppointments()

		performAutoNavigation()

		analytics.trackScreenView()

		loadCarManualUrl()
	}

	private fun showPendingAppointments() {
		// Appointments are sent only when digital booking is available and not under maintenance;
		// otherwise setAppointments is not called. The filter drops only items whose status is
		// exactly "completed", case-sensitive.
		if (viewState.isDigitalServiceBookingAvailable && !viewState.isDigitalServiceUnderMaintenance) {
			val appointments = fetchedAppointmentListUseCase().value.filter { it.status != "completed" }
			presentable.setAppointments(appointments)
		}
	}

	private fun updateViewState() {
		viewState = serviceBookingEnablersUseCase()

		presentable.setServiceBookingEnablers(viewState)
	}

	private fun observeServiceAndWarnings() {
		// Each status the flow emits for this VIN is passed straight to the presentable.
		serviceAndWarningsUseCase(vin)
			.observe { status ->
				presentable.setMaintenanceStatus(status)
			}
	}
}
