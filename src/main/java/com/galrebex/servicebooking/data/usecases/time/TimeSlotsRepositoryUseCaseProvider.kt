package com.galrebex.servicebooking.data.usecases.time

import app.booking.TimeSlotsRepositoryUseCase
import com.galrebex.servicebooking.data.repository.TimeSlotsRepository

/**
 * Creates a [TimeSlotsRepositoryUseCaseImpl] instance.
 *
 * @param timeSlotsRepository Repository to expose through the use case.
 * @return A [TimeSlotsRepositoryUseCase] implementation.
 */
fun createTimeSlotsRepositoryUseCase(
    timeSlotsRepository: TimeSlotsRepository,
): TimeSlotsRepositoryUseCase =
    TimeSlotsRepositoryUseCaseImpl(
        timeSlotsRepository = timeSlotsRepository,
    )
