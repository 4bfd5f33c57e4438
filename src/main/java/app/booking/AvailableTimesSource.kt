package app.booking

import booking.model.TimeSlotModel
import kotlinx.coroutines.flow.Flow

interface AvailableTimesSource {

    /**
     * Called as source() and yields a Flow of single TimeSlotModel values.
     */
    operator fun invoke(): Flow<TimeSlotModel>

    companion object {
    }
}
