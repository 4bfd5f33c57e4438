package app.booking

import booking.model.TimeSlotModel
import kotlinx.coroutines.flow.e0_2

interface AvailableTimesSource {

    /**
     * Called as source() and yields an e0_2 of single TimeSlotModel values.
     */
    operator fun invoke(): e0_2<TimeSlotModel>

    companion object {
    }
}
