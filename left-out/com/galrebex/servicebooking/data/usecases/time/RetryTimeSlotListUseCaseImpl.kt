/*
 * Retries loading the time slot list by asking the repository to fetch time slots again. The call
 * returns nothing, so callers get no slots from it directly.
 */
package com.galrebex.servicebooking.data.usecases.time

import com.galrebex.servicebooking.domain.usecases.time.RetryTimeSlotListUseCase
import repositories.TimeSlotRepository

internal class RetryTimeSlotListUseCaseImpl(
    private val timeSlotRepository: TimeSlotRepository,
) : RetryTimeSlotListUseCase {
    override suspend operator fun invoke() {
        timeSlotRepository.fetchTimeSlots()
    }
}
