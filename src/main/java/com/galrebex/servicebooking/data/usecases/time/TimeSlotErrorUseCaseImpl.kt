/*
 * Adapts the repository to ErrorSource: each invoke returns the repository's errors StateFlow of
 * nullable Throwable, which callers collect to observe time-slot failures.
 */
package com.galrebex.servicebooking.data.usecases.time

import app.booking.ErrorSource
import com.galrebex.servicebooking.data.repository.TimeSlotsRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * [ErrorSource] implementation.
 *
 * Returns the error flow of [timeSlotsRepository].
 */
class TimeSlotErrorUseCaseImpl(
    private val timeSlotsRepository: TimeSlotsRepository,
) : ErrorSource {
    override fun invoke(): StateFlow<Throwable?> {
        return timeSlotsRepository.errors
    }
}
