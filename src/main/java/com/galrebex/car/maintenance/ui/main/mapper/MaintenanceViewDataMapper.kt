/*
 * Turns the maintenance inputs pushed in through the setters into the read-only flows that a
 * maintenance view observes. Each setter writes one private MutableStateFlow. The public
 * StateFlows are derived from those with map or combine and shared through stateIn on the injected
 * scope, so they compute only while collected and start from a fixed empty, null or false value.
 * Warnings are split into one service summary and the remaining items. The service booking
 * enablers gate the appointment sections, the booking action and both boolean flags.
 */
package com.galrebex.car.maintenance.ui.main.mapper

import app.maintenance.model.ManualEnablers
import app.maintenance.model.MaintenanceStatus
import app.maintenance.model.ServiceBookingEnablers
import booking.model.AppointmentModel
import com.galrebex.car.maintenance.domain.entity.WarningType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import maintenance.ui.AppointmentItem
import maintenance.ui.MaintenanceContract
import maintenance.ui.MaintenanceDestination
import maintenance.ui.MaintenanceItemStatus

class MaintenanceViewDataMapper(
    private val maintenanceStatusItemMapper: MaintenanceStatusItemMapper,
    private val maintenanceServiceAppointmentsMapper: MaintenanceServiceAppointmentsMapper,
    private val manualActionsUseCase: ManualActionsUseCase,
    private val coroutineScope: CoroutineScope,
) : MaintenanceContract.MaintenanceView {

    private val manualEnablers = MutableStateFlow(ManualEnablers())
    private val serviceBookingEnablers =
        MutableStateFlow(
            ServiceBookingEnablers(),
        )
    /**
     * Holds the mapped warnings; setMaintenanceStatus replaces the whole list, and both summary
     * and items read it.
     */
    private val warnings = MutableStateFlow<List<MaintenanceItemStatus>>(listOf())
    private val appointments = MutableStateFlow<List<AppointmentModel>>(listOf())

    /**
     * Takes only the first SERVICE warning, so for [SERVICE a, SERVICE b, other c] summary is a
     * and items is [c], and b appears in neither; summary is null when there is no service
     * warning.
     */
    override val summary: StateFlow<MaintenanceItemStatus?> =
        warnings.map { warnings ->
            warnings.find { it.warningType == WarningType.SERVICE }
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Whether service history is supported (the view's supportsServiceHistory), not booking availability.
     */
    override val showLoading: StateFlow<Boolean> =
        serviceBookingEnablers.map { enablers -> enablers.supportsServiceHistory }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    override val items: StateFlow<List<MaintenanceItemStatus>> =
        warnings.map { warnings ->
            warnings.filter { it.warningType != WarningType.SERVICE }
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), listOf())

    /**
     * Booking needs the service to be available and not under maintenance; it stays false until
     * enablers arrive (the view's supportsAppointments).
     */
    override val refreshing: StateFlow<Boolean> =
        serviceBookingEnablers.map { enablers ->
            enablers.isDigitalServiceBookingAvailable && !enablers.isDigitalServiceUnderMaintenance
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * While the digital service is under maintenance the list is empty whatever appointments are
     * set; once the enablers change back, combine re-emits the mapped latest appointments.
     */
    override val sections: StateFlow<List<AppointmentItem>> =
        serviceBookingEnablers.combine(appointments) { enablers, appointments ->
            if (!enablers.isDigitalServiceUnderMaintenance) {
                maintenanceServiceAppointmentsMapper.mapAppointments(appointments)
            } else {
                listOf()
            }
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), listOf())

    /**
     * Recomputed only when the enablers change, so manualActionsUseCase is invoked again only
     * then; with booking available and a manual action present the list is [BookService, that
     * action].
     */
    override val actions: StateFlow<List<MaintenanceDestination>> =
        serviceBookingEnablers.map { enablers ->
            val actions = mutableListOf<MaintenanceDestination>()
            if (enablers.isDigitalServiceBookingAvailable) {
                actions.add(MaintenanceDestination.BookService)
            }
            manualActionsUseCase()?.let { action -> actions.add(action) }

            actions
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), listOf())

    override fun setAppointments(appointments: List<AppointmentModel>) {
        this.appointments.update { appointments }
    }

    override fun setMaintenanceStatus(maintenanceStatus: MaintenanceStatus) {
        // Mapping runs in a launched coroutine, so warnings may change after this call returns;
        // any other status type leaves the previous warnings in place.
        coroutineScope.launch {
            if (maintenanceStatus is MaintenanceStatus.ServiceAndWarningsState) {
                warnings.update { maintenanceStatusItemMapper.mapStatusItems(maintenanceStatus.status) }
            }
        }
    }

    override fun setManualEnablers(manualEnablers: ManualEnablers) {
        this.manualEnablers.update { manualEnablers }
    }

    override fun setServiceBookingEnablers(serviceBookingEnablers: ServiceBookingEnablers) {
        this.serviceBookingEnablers.update { serviceBookingEnablers }
    }
}
