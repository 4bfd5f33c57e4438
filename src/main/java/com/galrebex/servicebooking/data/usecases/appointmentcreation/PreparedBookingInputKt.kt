package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.ServiceDetailsStore
import booking.usecases.InputHandler

fun InputHandler.Holder.createPreparedBookingInput(
    preparedBookingCache: ServiceDetailsStore,
): InputHandler =
    InputHandler {
        // Each input received is written as userInput, and userFields is always passed as an empty
        // string.
        preparedBookingCache.setDetails(
            userInput = it,
            userFields = "",
        )
    }
