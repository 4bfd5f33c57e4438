/*
 * Time slots for a TimeSlotRequestModel, held in the timeSlots flow, with the last error in
 * errors. fetchTimeSlots returns only Result<Unit>, so the slots themselves are read from
 * timeSlots.
 */
package se.evtanor.vcc.servicebooking.repository

import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotRequestModel

interface TimeSlotsRepository {
    fun clearCache()
    val timeSlots: StateFlow<List<TimeSlotModel>>
    val errors: StateFlow<Throwable?>
    suspend fun preFetchTimeSlots(query: TimeSlotRequestModel)
    suspend fun fetchTimeSlots(query: TimeSlotRequestModel, applyPstFilter: Boolean): Result<Unit>
    /**
     * May return null when no cached request fits the given dates and loaner option.
     */
    fun cachedQueryWithDates(
        firstDayDate: String,
        endDateDay: String,
        loanerOptionId: String?
    ): TimeSlotRequestModel?
}
