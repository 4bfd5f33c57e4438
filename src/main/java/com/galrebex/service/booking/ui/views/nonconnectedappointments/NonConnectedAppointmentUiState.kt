package com.galrebex.service.booking.ui.views.nonconnectedappointments

import booking.model.AppointmentModel

/**
 * UIState which having the [appointments] to show and whether the vehicle market is Sweden.
 */
data class NonConnectedAppointmentUiState(
    val appointments: List<AppointmentModel> = emptyList(),
    val isSweMarket: Boolean = false
)
