/*
 * Keeps the appointments screen's UI state in a private MutableStateFlow and changes it through
 * the updater methods. It exposes the state read-only as a StateFlow shared in the given coroutine
 * scope.
 */
package com.galrebex.service.booking.ui.views.nonconnectedappointments

import booking.model.AppointmentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class NonConnectedAppointmentsStore(
    coroutineScope: CoroutineScope,
    private val supportsComposeNavigationEnabled: Boolean,
) : NonConnectedAppointmentsContract.AppointmentsViewModel {
    @Suppress("ktlint:standard:backing-property-naming")
    private val state: MutableStateFlow<NonConnectedAppointmentUiState> =
        MutableStateFlow(NonConnectedAppointmentUiState())

    /**
     * Sharing stops 5000 ms after the last collector leaves. Because the upstream is a StateFlow,
     * a new collector then receives its current value, so updates made in between are kept.
     */
    override val stateFlow: StateFlow<NonConnectedAppointmentUiState> =
        state.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(5000),
            NonConnectedAppointmentUiState(),
        )

    override fun setAppointments(appointments: List<AppointmentModel>) {
        // update retries on a conflicting write, so concurrent calls to setAppointments and
        // setSweMarket each keep the other's field.
        state.update {
            it.copy(appointments = appointments)
        }
    }

    override fun supportsComposeNavigation(): Boolean = supportsComposeNavigationEnabled

    override fun setSweMarket(isSweMarket: Boolean) {
        state.update {
            it.copy(isSweMarket = isSweMarket)
        }
    }
}
