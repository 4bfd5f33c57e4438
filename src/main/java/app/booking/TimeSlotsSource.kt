/*
 * Exposes a Flow that emits whole lists of TimeSlotModel and is called as source().
 */
package app.booking

import booking.model.TimeSlotModel
import kotlinx.coroutines.flow.Flow

interface TimeSlotsSource {

    operator fun invoke(): Flow<List<TimeSlotModel>>
}
