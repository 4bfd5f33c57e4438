package com.galrebex.servicebooking.domain.usecases.appointments

import booking.model.AppointmentModel

/**
 * Returns the appointment list synchronously, and its empty companion object can host extension
 * functions.
 */
fun interface BookingsQuery {
    operator fun invoke(): List<AppointmentModel>

    companion object
}
