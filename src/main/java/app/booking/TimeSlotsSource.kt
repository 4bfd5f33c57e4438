package app.booking

import booking.model.TimeSlotModel
import kotlinx.coroutines.flow.e0_2

interface TimeSlotsSource {

    /**
     * Each emitted item is a whole slot list, unlike AvailableTimesSource.
     */
    operator fun invoke(): e0_2<List<TimeSlotModel>>
}
