package com.galrebex.servicebooking.data.usecases.time

import app.booking.TimeSlotsSource
import booking.model.TimeSlotModel
import com.galrebex.servicebooking.data.repository.TimeSlotsRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * [TimeSlotsSource] implementation.
 *
 * Returns the current flow of [TimeSlotModel] from the repository.
 */
class TimeSlotsUseCaseImpl(
    private val timeSlotsRepository: TimeSlotsRepository,
) : TimeSlotsSource {
    /**
     * Exposes the repository's StateFlow as is; a collector gets the current slot list at once,
     * then every update.
     */
    override fun invoke(): StateFlow<List<TimeSlotModel>> {
        return timeSlotsRepository.timeSlots
    }
}
