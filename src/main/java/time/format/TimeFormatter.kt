/*
 * Converts between hour and minute pairs, minute-of-day integers and text, and reads ISO offset
 * timestamps; 12 or 24 hour output follows a flag and the given locale.
 */
package time.format

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class TimeFormatter(private val locale: Locale = Locale.getDefault()) {


    /**
     * No range check: 2 and 30 give 150, and 25 and 0 give 1500.
     */
    fun toMinutes(hours: Int, minutes: Int): Int {
        return hours * 60 + minutes
    }


    /**
     * Moves to the same instant in zoneId before dropping the zone, so 10:00+02:00 read into UTC
     * gives 08:00.
     */
    fun parseDateTime(time: String, zoneId: ZoneId): LocalDateTime {
        val offsetDateTime =
            ZonedDateTime.parse(time, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                .withZoneSameInstant(zoneId)
        return offsetDateTime.toLocalDateTime()
    }

    fun parseEpochSeconds(time: String): Long {
        val temporal = DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(time)
        val epoch = ZonedDateTime.from(temporal).toEpochSecond()
        return epoch
    }

    /**
     * Inverse of toMinutes: 150 gives (2, 30); Kotlin division truncates toward zero, so -90 gives
     * (-1, -30).
     */
    fun splitMinutes(minutes: Int): Pair<Int, Int> {
        val hours = minutes / 60
        val minutesLeft = minutes % 60
        return Pair(hours, minutesLeft)
    }

    /**
     * LocalTime.of rejects hours outside 0 to 23; in 12-hour mode hh prints 0 as 12, and
     * showOnlyHour has no effect in 24-hour mode.
     */
    fun formatHour(hour: Int, is24HourFormat: Boolean, showOnlyHour: Boolean = false): String {
        val formattedLocalTime: String = if (is24HourFormat) {
            val localTime = LocalTime.of(hour, 0)
            localTime.format(DateTimeFormatter.ofPattern("HH", locale))
        } else {
            if (!showOnlyHour) {
                val localTime = LocalTime.of(hour, 0)
                localTime.format(DateTimeFormatter.ofPattern("hh a", locale))
            } else {
                val localTime = LocalTime.of(hour, 0)
                localTime.format(DateTimeFormatter.ofPattern("hh", locale))
            }
        }

        return formattedLocalTime
    }


    fun formatMinutesOfDay(minutes: Int, is24HourFormat: Boolean): String {
        // -1 marks no value and yields empty text; values from 1440 up make LocalTime.of throw.
        if (minutes == -1) {
            return ""
        }

        return LocalTime
            .of(minutes / 60, minutes % 60)
            .format(DateTimeFormatter.ofPattern(if (is24HourFormat) "HH:mm" else "h:mm a", locale))
    }

    fun formatMinutes(minutes: Int): String {
        if (minutes == -1) {
            return ""
        }

        // Always 24-hour and uses the default locale, not the constructor's.
        return LocalTime
            .of(minutes / 60, minutes % 60)
            .format(DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault()))
    }

    /**
     * Needs exactly one colon: 9:05 gives 545, 9:05:00 gives null, and out-of-range values such as
     * 25:99 pass through as 1599.
     */
    fun parseTime(timeStr: String): Int? {
        val parts = timeStr.split(":")
        if (parts.size != 2) return null

        val hours = parts[0].toIntOrNull()
        val minutes = parts[1].toIntOrNull()
        if (hours == null || minutes == null) return null

        return toMinutes(hours = hours, minutes = minutes)
    }

    companion object
}
