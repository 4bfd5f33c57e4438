/*
 * Builds the warnings presenter as a VehicleWarningsOrchestrator and forwards every argument
 * unchanged by name. Callers receive only the VehicleWarningsPresenter interface, so the
 * orchestrator class can stay internal and be swapped without touching the Koin module.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.servicebooking.domain.usecases.appointments.BookingsQuery
import com.galrebex.servicebooking.strings.utils.presenter.TextResourcesPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.maintenance.model.MaintenanceStatus
import vehicles.VehicleFlowWrapper

/**
 * warningsUseCase receives the selected vehicle's VIN from the orchestrator and returns a flow of
 * maintenance statuses.
 */
internal fun VehicleWarningsPresenter.Companion.createPresenter(
  presentable: VehicleWarningsContract.Updater,
  navigation: WarningsNavigation,
  analytics: VehicleWarningsScreen,
  viewCoroutineScope: CoroutineScope,
  supportsServiceHistory: HasConfigurationChecker,
  textResourcesPresenter: TextResourcesPresenter,
  warningsUseCase: (String) -> Flow<MaintenanceStatus>,
  firstAppointmentUseCase: BookingsQuery,
  vehicle: VehicleFlowWrapper,
): VehicleWarningsPresenter =
  VehicleWarningsOrchestrator(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    supportsServiceHistory = supportsServiceHistory,
    textResourcesPresenter = textResourcesPresenter,
    warningsUseCase = warningsUseCase,
    firstAppointmentUseCase = firstAppointmentUseCase,
    vehicle = vehicle,
  )
