package com.galrebex.servicebooking.data.usecases.time

import app.booking.ErrorSource
import com.galrebex.servicebooking.data.repository.TimeSlotsRepository

/**
 * Creates a [TimeSlotErrorUseCaseImpl] instance.
 *
 * @param timeSlotsRepository Repository exposing the error flow.
 * @return An [ErrorSource] implementation that returns the error flow.
 */
fun createTimeSlotErrorUseCase(
    timeSlotsRepository: TimeSlotsRepository,
): ErrorSource =
    TimeSlotErrorUseCaseImpl(
        timeSlotsRepository = timeSlotsRepository,
    )
