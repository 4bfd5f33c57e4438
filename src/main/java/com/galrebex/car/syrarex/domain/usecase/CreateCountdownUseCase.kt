package com.galrebex.car.syrarex.domain.usecase

import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface CreateCountdownUseCase {
    /**
     * Creates a countdown flow that emits the remaining whole **seconds** until the end time.
     * - The countdown is measured from the current time of the clock.
     * - If [endTime] is null, the end is computed as (startTime + durationInMinutes).
     */
    operator fun invoke(
        startTime: Instant,
        durationInMinutes: Int,
        endTime: Instant? = null,
    ): Flow<Long>

    /**
     * This empty companion lets the factory be called as
     * CreateCountdownUseCase.createCountdownUseCase().
     */
    companion object
}
