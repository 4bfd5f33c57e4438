package app.booking

import booking.model.TimeSlotModel
import kotlinx.coroutines.flow.StateFlow

fun interface AvailableTimesSource {

    /**
     * Called as source() and holds the single selected TimeSlotModel, null while none is selected.
     */
    operator fun invoke(): StateFlow<TimeSlotModel?>

    companion object {
    }
}
