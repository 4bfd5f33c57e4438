package formatters

import io.swagger.client.model.Timeslot
import java.util.Date

/**
 * Checks booking times against a car's unavailable periods (the timeslots the booking service
 * returns for a VIN). A slot without a start or end is skipped; a null list is not known yet and
 * blocks nothing.
 */
object TimeslotAvailability {

    /** The pick-up [start] does not fall inside an unavailable period (a period's end is free). */
    fun isStartAvailable(start: Date, timeslots: List<Timeslot>?): Boolean =
        periods(timeslots).none { (from, to) -> start >= from && start < to }

    /** The return [end] does not fall inside an unavailable period (a period's start is free). */
    fun isEndAvailable(end: Date, timeslots: List<Timeslot>?): Boolean =
        periods(timeslots).none { (from, to) -> end > from && end <= to }

    /** No unavailable period overlaps the time from [start] to [end]. */
    fun isRangeAvailable(start: Date, end: Date, timeslots: List<Timeslot>?): Boolean =
        periods(timeslots).none { (from, to) -> from < end && to > start }

    private fun periods(timeslots: List<Timeslot>?): List<Pair<Date, Date>> =
        timeslots.orEmpty().mapNotNull { slot ->
            val from = slot.startTime
            val to = slot.endTime
            if (from != null && to != null) from to to else null
        }
}
