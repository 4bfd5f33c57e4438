package com.galrebex.servicebooking.data.usecases.time

import app.booking.TimeSlotsRepositoryUseCase
import com.galrebex.servicebooking.data.repository.TimeSlotsRepository

/**
 * [TimeSlotsRepositoryUseCase] implementation.
 *
 * Holds the underlying [TimeSlotsRepository].
 */
class TimeSlotsRepositoryUseCaseImpl(
    val timeSlotsRepository: TimeSlotsRepository,
) : TimeSlotsRepositoryUseCase
