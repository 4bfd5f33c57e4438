package com.galrebex.servicebooking.data.usecases.time

import app.booking.TimeSlotsSource
import com.galrebex.servicebooking.data.repository.TimeSlotsRepository

/**
 * Creates a [TimeSlotsUseCaseImpl] instance.
 *
 * @param timeSlotsRepository Repository holding the time-slot flow.
 * @return A [TimeSlotsSource] implementation that returns available time slots.
 */
fun createTimeSlotsUseCase(
    timeSlotsRepository: TimeSlotsRepository,
): TimeSlotsSource =
    TimeSlotsUseCaseImpl(
        timeSlotsRepository = timeSlotsRepository,
    )
