/*
 * Turns maintenance data pushed in by callers into read-only view state. Four private
 * MutableStateFlows hold the latest enablers, warnings and appointments. Each public StateFlow is
 * derived from one or two of them with map or combine, and is shared in the view scope with its
 * upstream running only while collected. The update methods and presentWarnings replace a held
 * value whole rather than merging into it.
 */
package com.galrebex.car.maintenance.ui

import appointment.Appointment
import com.galrebex.car.maintenance.domain.entity.WarningType
import com.galrebex.car.maintenance.ui.mapper.ServiceAppointmentsMapper
import com.galrebex.car.maintenance.ui.mapper.StatusItemMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import status.MaintenanceStatus
import app.maintenance.model.ServiceBookingEnablers
import com.galrebex.car.maintenance.ui.main.mapper.ManualActionsUseCase
import viewdata.MaintenanceViewDataProvider
import viewitems.AppointmentItem
import viewitems.MaintenanceAction
import viewitems.MaintenanceWarning
import app.maintenance.model.ManualEnablers

/**
 * All derived flows are started in viewCoroutineScope, so they stop updating once that scope is
 * cancelled.
 */
internal class MaintenanceViewDataMapper(
    private val maintenanceStatusItemMapper: StatusItemMapper,
    private val maintenanceServiceAppointmentsMapper: ServiceAppointmentsMapper,
    private val manualActionsUseCase: ManualActionsUseCase,
    private val viewCoroutineScope: CoroutineScope,
) : MaintenanceViewDataProvider {

    private val manualEnablersState = MutableStateFlow(
        ManualEnablers(),
    )

    private val serviceBookingEnablersState = MutableStateFlow(
        ServiceBookingEnablers(),
    )

    /**
     * The warning list is split below into service and non-service flows.
     */
    private val warningsState =
        MutableStateFlow(listOf<MaintenanceWarning>())
    private val appointmentsState =
        MutableStateFlow(listOf<Appointment>())

    override val serviceWarning: StateFlow<MaintenanceWarning?> =
        warningsState.map { warnings ->
            warnings.find { it.type() == WarningType.SERVICE }
        }.stateIn(
            viewCoroutineScope,
            SharingStarted.WhileSubscribed(),
            null,
        )

    override val serviceBookingEnabled: StateFlow<Boolean> =
        serviceBookingEnablersState.map {
            it.serviceBookingEnabled()
        }.stateIn(
            viewCoroutineScope,
            SharingStarted.WhileSubscribed(),
            false,
        )

    override val nonServiceWarnings: StateFlow<List<MaintenanceWarning>> =
        warningsState.map { warnings ->
            warnings.filter { it.type() != WarningType.SERVICE }
        }.stateIn(
            viewCoroutineScope,
            SharingStarted.WhileSubscribed(),
            listOf(),
        )

    override val manualActionsEnabled: StateFlow<Boolean> =
        serviceBookingEnablersState.map {
            // Visible but still loading gives false, so actions stay disabled until loading ends.
            it.serviceBookingVisible() && !it.loading()
        }.stateIn(
            viewCoroutineScope,
            SharingStarted.WhileSubscribed(),
            false,
        )

    override val appointments: StateFlow<List<AppointmentItem>> =
        combine(serviceBookingEnablersState, appointmentsState) { enablers, appointments ->
            if (!enablers.loading()) {
                maintenanceServiceAppointmentsMapper.map(appointments)
            } else {
                listOf()
            }
        }.stateIn(
            viewCoroutineScope,
            SharingStarted.WhileSubscribed(),
            listOf(),
        )

    override val manualActions: StateFlow<List<MaintenanceAction>> =
        combine(serviceBookingEnablersState, manualEnablersState) { enablers, manualEnablers ->
            mutableListOf<MaintenanceAction>().apply {
                if (enablers.serviceBookingVisible()) {
                    add(MaintenanceAction.ServiceBooking)
                }

                // actionFor can return null, meaning no extra action is offered for these
                // enablers.
                val specialServiceAction = manualActionsUseCase.actionFor(manualEnablers)

                if (specialServiceAction != null) {
                    add(specialServiceAction)
                }
            }
        }.stateIn(
            viewCoroutineScope,
            SharingStarted.WhileSubscribed(),
            listOf(),
        )

    override fun updateServiceBookingEnablers(serviceBookingEnablers: ServiceBookingEnablers) {
        // The lambda ignores the old value, so this is a plain replacement; StateFlow skips
        // emitting a value equal to the current one.
        serviceBookingEnablersState.update { serviceBookingEnablers }
    }

    override fun updateManualEnablers(manualEnablers: ManualEnablers) {
        manualEnablersState.update { manualEnablers }
    }

    override fun updateAppointments(appointments: List<Appointment>) {
        appointmentsState.update { appointments }
    }

    override fun presentWarnings(maintenanceStatus: MaintenanceStatus) {
        // Mapping runs in a launched coroutine, so warnings may not be updated yet when this
        // returns.
        viewCoroutineScope.launch {
            // Statuses other than Loaded leave the previous warnings in place rather than clearing
            // them.
            if (maintenanceStatus is MaintenanceStatus.Loaded) {
                warningsState.update {
                    maintenanceStatusItemMapper.map(maintenanceStatus.status())
                }
            }
        }
    }
}
