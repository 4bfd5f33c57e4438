package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.ServiceDetailsStore
import booking.usecases.InputHandler

internal fun InputHandler.Companion.createPreparedBookingInput(
    preparedBookingCache: ServiceDetailsStore,
): InputHandler =
    InputHandler {
        // Each input received is written as details, and date is always passed as an empty
        // string.
        preparedBookingCache.setDetails(
            details = it,
            date = "",
        )
    }
