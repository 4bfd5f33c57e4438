/*
 * Shared base for the time slot mappers: subclasses implement map and use these helpers. The
 * helpers read the hour offset from a timestamp's trailing zone suffix and parse timestamps into
 * Joda DateTime values shown in that offset. convertTimeSlotToVidaFormat rewrites timestamp
 * strings but is not called by the mapping paths here.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.mappers

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import se.evtanor.vcc.servicebooking.domain.ModelMapper
import se.evtanor.vcc.servicebooking.domain.TimeSlotModel

abstract class VidaParentTimeSlotParser<T> : ModelMapper<T, TimeSlotModel> {

    companion object {
        const val ZERO_FORMATTED = "+00:00"
        const val ZERO_UNFORMATTED = ".000Z"
    }

    /**
     * Null input gives an empty string. The numeric-offset check runs first, so ".000" is dropped
     * when an offset ends the string. Otherwise a trailing ".000Z" becomes "+00:00", so a string
     * ending "10:00:00.000Z" ends as "10:00:00+00:00".
     */
    open fun convertTimeSlotToVidaFormat(timeSlot: String?) = timeSlot?.let {
        when {
            matchesWithTimeZonePattern(it) -> it.replace(".000", "")
            matchesWithDateTimeZeroFormat(it) -> it.replace(ZERO_UNFORMATTED, ZERO_FORMATTED)
            else -> it
        }
    } ?: ""

    /**
     * True only when the string is longer than the suffix and ends with exactly ".000Z"; a bare
     * ".000Z" gives false.
     */
    private fun matchesWithDateTimeZeroFormat(timeStamp: String): Boolean {
        return if (timeStamp.length > ZERO_UNFORMATTED.length) {
            val substring = timeStamp.substring(timeStamp.length - ZERO_UNFORMATTED.length, timeStamp.length)
            substring.contentEquals(ZERO_UNFORMATTED)
        } else {
            false
        }
    }

    /**
     * Both patterns are anchored to the six-character tail, so only "+HH:MM" or "-HH:MM" with
     * hours up to 23 and two minute digits match.
     */
    private fun matchesWithTimeZonePattern(timeStamp: String): Boolean {
        return if (timeStamp.length > 6) {
            val substring = timeStamp.substring(timeStamp.length - 6, timeStamp.length)
            val plusPattern = Regex("^\\+([0-9]|0[0-9]|1[0-9]|2[0-3]):[0-5][0-9]?\$")
            val minusPattern = Regex("^-([0-1][0-9]|[2][0-3]):([0-5][0-9])\$")
            plusPattern.containsMatchIn(substring) || minusPattern.containsMatchIn(substring)
        } else false
    }

    /**
     * Null or blank timestamps give null. Joda still reads any offset written in the string to
     * find the instant; the given offset only sets the zone the result is shown in.
     */
    fun parseDateTimeFromTimeStamp(timeStamp: String?, hoursOffset: Int) =
            timeStamp?.takeIf { it.isNotBlank() }?.let {
                DateTime(it, DateTimeZone.forOffsetHours(hoursOffset))
            }

    // Hour part of a trailing "+HH:MM" / "-HH:MM" offset, or 0 if there is none
    fun calculateHourOffset(timeStamp: String): Int {
        // Example: a tail of "-05:30" gives -5 because toInt keeps the sign, the minutes are
        // dropped, and a "Z" suffix yields 0.
        return if (timeStamp.length > 6) {
            if (matchesWithTimeZonePattern(timeStamp)) {
                val timePart = timeStamp.substring(timeStamp.length - 6, timeStamp.length)
                timePart.split(":")[0].toInt()
            } else 0
        } else {
            0
        }
    }


    abstract override fun map(from: T): TimeSlotModel

}
