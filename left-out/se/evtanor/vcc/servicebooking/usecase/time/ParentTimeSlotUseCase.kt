/*
 * Turns one date into up to two time slot requests, one for the rest of that date's month and one
 * for the following month, each built by a caller-supplied suspend function; null results are
 * dropped.
 */
package se.evtanor.vcc.servicebooking.usecase.time

import org.joda.time.DateTime
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotRequestModel
import se.evtanor.vcc.servicebooking.utils.endOfMonth
import se.evtanor.vcc.servicebooking.utils.startOfMonth
import se.evtanor.vcc.servicebooking.utils.toDateString

/**
 * Parent class in order to reuse code for looping over months
 */
open class ParentTimeSlotUseCase {

    suspend fun loopOverMonths(date: String, buildRequest: suspend (String, String) -> TimeSlotRequestModel?): List<TimeSlotRequestModel> {
        val models = mutableListOf<TimeSlotRequestModel>()
        val dateTime = DateTime(date)

        // Iteration 0 runs from the given date to its month end, and iteration 1 spans the next
        // month from its first day to its last.
        for (i in 0..1) {
            val request = if (i > 0) {
                buildRequest(dateTime.plusMonths(i).startOfMonth().toDateString(), dateTime.plusMonths(i).endOfMonth().toDateString())
            } else {
                buildRequest(dateTime.toDateString(), dateTime.endOfMonth().toDateString())
            }
            request?.let { models += request }
        }
        return models
    }
}
