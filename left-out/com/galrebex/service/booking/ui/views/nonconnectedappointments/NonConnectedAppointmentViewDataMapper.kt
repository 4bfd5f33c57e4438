/*
 * Keeps an appointment list and a market flag in mutable state flows for the appointment-details
 * view data, derives a has-appointments flag from the list, and lets the setters push new values
 * into those flows.
 */
package com.galrebex.service.booking.ui.views.nonconnectedappointments

import com.galrebex.parch.toStateFlow
import dt.Appointment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class NonConnectedAppointmentViewDataMapper :
    NonConnectedAppointmentsViewModel.AppointmentDetailsViewData {

    override val appointments = MutableStateFlow<List<Appointment>>(listOf())

    /**
     * An empty list maps to false and one or more appointments to true.
     */
    override val hasAppointments =
        appointments.map { it.isNotEmpty() }.toStateFlow(false)

    override val swedenMarket = MutableStateFlow(false)

    override fun setAppointments(appointments: List<Appointment>) {
        // Assigning a list equal to the current one emits nothing, because StateFlow skips equal
        // values.
        this.appointments.value = appointments
    }

    override fun setSwedenMarket(
        isSwedenMarket: Boolean,
    ) {
        swedenMarket.value = isSwedenMarket
    }

}
