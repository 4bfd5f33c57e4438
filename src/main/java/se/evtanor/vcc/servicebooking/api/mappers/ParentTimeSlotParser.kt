/*
 * Base class for time-slot mappers that turn some source type T into a TimeSlotModel. Each
 * subclass supplies map, and can call calculateHourOffset to read the whole-hour UTC offset from
 * the last six characters of a timestamp string.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel

abstract class ParentTimeSlotParser<T> : ModelMapper<T, TimeSlotModel> {

    companion object {
        const val TIME_ZONE_LONG_PLACES = 6
    }

    /**
     * Only strings longer than six characters are checked, and only their last six characters are
     * tested against the "+HH:MM" and "-HH:MM" patterns.
     */
    private fun matchesWithTimeZonePattern(value: String): Boolean {
        return if (value.length > TIME_ZONE_LONG_PLACES) {
            val lastChars = value.substring(value.length - TIME_ZONE_LONG_PLACES, value.length)
            val positivePattern = Regex("^\\+([0-9]|0[0-9]|1[0-9]|2[0-3]):[0-5][0-9]?\$")
            val negativePattern = Regex("^-([0-1][0-9]|[2][0-3]):([0-5][0-9])\$")
            positivePattern.containsMatchIn(lastChars) || negativePattern.containsMatchIn(lastChars)
        } else false
    }

    fun calculateHourOffset(timeStamp: String): Int {
        return if (timeStamp.length > TIME_ZONE_LONG_PLACES && matchesWithTimeZonePattern(timeStamp)) {
            // Takes the part before the colon and parses it with its sign. For example, "+02:00"
            // gives 2 and "-05:00" gives -5. Minutes are dropped, so "+05:30" gives 5. A trailing
            // "Z" fails the pattern and gives 0.
            timeStamp.substring(timeStamp.length - TIME_ZONE_LONG_PLACES, timeStamp.length).split(":")[0].toInt()
        } else 0
    }

    abstract override fun map(from: T): TimeSlotModel
}
