package com.galrebex.servicebooking.domain.usecases.appointments

import booking.model.AppointmentModel

fun interface AppointmentHandler {
    /**
     * Handlers must accept null, since the parameter type allows it.
     */
    fun handle(appointment: AppointmentModel?)
}
