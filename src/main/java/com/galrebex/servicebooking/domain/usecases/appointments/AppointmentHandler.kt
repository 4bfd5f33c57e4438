package com.galrebex.servicebooking.domain.usecases.appointments

import booking.model.AppointmentModel

fun interface AppointmentHandler {
    /**
     * Stores the selected appointment. Every caller hands in a non-null appointment.
     */
    fun handle(appointment: AppointmentModel)
}
