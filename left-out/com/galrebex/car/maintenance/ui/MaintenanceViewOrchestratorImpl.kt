/*
 * Drives the maintenance screen. On start it pushes manual enablers, service booking enablers, the
 * live service-and-warnings status and open appointments to the presentable, and then it may
 * auto-navigate to appointments. User events (appointment picks, manual actions, close) become
 * navigation calls plus analytics. The enablers field is shared state: loadServiceBookingEnablers
 * writes it and showUncompletedAppointments reads it, so onStart must load it first.
 */
package com.galrebex.car.maintenance.ui

import appointmentusecase.FetchedAppointmentListUseCase
import appointmentusecase.FirstAvailableAppointmentsUseCase
import appointmentusecase.SaveSelectedAppointmentUseCase
import com.galrebex.car.maintenance.domain.usecase.ServiceBookingEnablersUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.navigation.autonavi.NextScreenHelper
import com.galrebex.servicebooking.domain.types.AutoNavigationResult
import com.galrebex.servicebooking.domain.types.AutoNavigationTrigger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import maintenanceentity.MaintenanceStatus
import app.maintenance.model.ServiceBookingEnablers
import maintenancemodel.MaintenanceAction
import manualusecase.ManualActionIntentUseCase
import manualusecase.ManualEnablersUseCase

@Suppress("LongParameterList")
internal class MaintenanceViewOrchestratorImpl(
    private val vin: String,
    private val presentable: MaintenanceContract.MaintenancePresentable,
    private val navigation: MaintenanceNavigation,
    private val analytics: MaintenanceAnalytics,
    private val manualEnablersUseCase: ManualEnablersUseCase,
    private val serviceBookingEnablersUseCase: ServiceBookingEnablersUseCase,
    private val serviceAndWarningsUseCase: (String) -> StateFlow<MaintenanceStatus>,
    private val fetchedAppointmentListUseCase: FetchedAppointmentListUseCase,
    private val nextScreenHelper: NextScreenHelper,
    private val manualActionIntentUseCase: ManualActionIntentUseCase,
    private val saveSelectedAppointmentUseCase: SaveSelectedAppointmentUseCase,
    private val firstAvailableAppointmentsUseCase: FirstAvailableAppointmentsUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
), MaintenanceOrchestrator {

    /**
     * Holds the defaults from ServiceBookingEnablers() until onStart replaces them, so any read
     * before that sees those defaults.
     */
    private var enablers = ServiceBookingEnablers()

    private fun forwardServiceWarning(status: MaintenanceStatus) {
        presentable.showStatus(status)
    }

    private fun fetchServiceAndWarnings() {
        // collectFlow is handed forwardServiceWarning as the handler for the statuses of this
        // vin's flow, so the presentable is fed from the flow rather than from a one-off read.
        serviceAndWarningsUseCase.invoke(vin).collectFlow(::forwardServiceWarning)
    }

    /**
     * Navigate opens the appointments screen and NoNavigation keeps the current screen open.
     */
    private fun shouldPerformAutoNavigation() {
        launchInScope {
            // The Default trigger is passed, and the lambda turns the helper's result into a
            // navigation call.
            nextScreenHelper.navigateIfNeeded(AutoNavigationTrigger.Default) {
                when (it) {
                    is AutoNavigationResult.Navigate -> navigation.navigateToAppointments()
                    is AutoNavigationResult.NoNavigation -> Unit
                }
            }
        }
    }

    override fun onAppointmentSelected(appointmentId: String) {
        // A null lookup result means nothing is saved and the screen stays put. Otherwise the
        // appointment is saved before the navigation call.
        firstAvailableAppointmentsUseCase(appointmentId)?.let { appointment ->
            saveSelectedAppointmentUseCase.save(appointment)
            navigation.navigateToAppointments()
        }
    }

    override fun onManualAction(action: MaintenanceAction) {
        // IntentAction and NoneAction share one branch, and the use case turns both into an
        // intent.
        when (action) {
            is MaintenanceAction.IntentAction, MaintenanceAction.NoneAction ->
                navigation.openIntent(manualActionIntentUseCase.createIntent(action))
            is MaintenanceAction.UrlAction -> navigation.openUrl(action.url())
            MaintenanceAction.CloseAction -> navigation.navigateToWarnings()
        }
        // Tracking runs after the navigation call, for every action type.
        analytics.trackAction(action)
    }

    override fun onCloseClicked() {
        // The close is tracked before the flow is closed.
        analytics.trackClose()
        navigation.closeFlow()
    }

    override fun onStart() {
        super.onStart()
        presentable.showEnablers(manualEnablersUseCase())
        // Must run before showUncompletedAppointments, which checks the enablers this call stores.
        loadServiceBookingEnablers()
        fetchServiceAndWarnings()
        showUncompletedAppointments()
        shouldPerformAutoNavigation()
        analytics.trackStart()
    }

    private fun showUncompletedAppointments() {
        // Appointments are shown only when booking is enabled and not restricted. Otherwise
        // showAppointments is not called at all.
        if (enablers.isBookingEnabled && !enablers.isBookingRestricted) {
            // Takes a one-time snapshot of the list's current value instead of collecting it, then
            // drops entries whose status is exactly "completed". For example, statuses booked,
            // completed and cancelled leave booked and cancelled.
            fetchedAppointmentListUseCase()
                .value
                .filter { it.status != "completed" }
                .let(presentable::showAppointments)
        }
    }

    private fun loadServiceBookingEnablers() {
        // Read synchronously and kept in the field before being handed to the presentable.
        enablers = serviceBookingEnablersUseCase()
        presentable.setEnablers(enablers)
    }
}
