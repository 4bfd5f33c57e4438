/*
 * Converts minutes since midnight to clock text and back, and into an hour plus five-minute steps;
 * -1 marks no time for both formatters.
 */
package app.time2

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class TimeConverter {
    // A value of -1 is formatted as an empty string
    fun formatMinutes(minutes: Int): String {
        return if (minutes != -1) {
            // Hours must be 0 to 23, so 545 gives "09:05", but 1440 or any negative other than -1
            // makes LocalTime.of throw.
            LocalTime.of(minutes / 60, minutes % 60)
                .format(DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault()))
        } else {
            ""
        }
    }

    fun formatMinutesWithClock(minutes: Int, is24HourFormat: Boolean): String {
        return if (minutes != -1) {
            // In 12-hour mode 810 becomes "1:30 PM" under an English locale; in 24-hour mode it
            // becomes "13:30".
            val pattern = if (is24HourFormat) "HH:mm" else "h:mm a"
            LocalTime.of(minutes / 60, minutes % 60)
                .format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
        } else {
            ""
        }
    }

    fun toMinutes(hours: Int, minutes: Int): Int = hours * 60 + minutes

    fun parseTime(timeStr: String): Int? {
        val parts = timeStr.split(":")
        if (parts.size != 2) return null
        val hours = parts[0].toIntOrNull()
        val minutes = parts[1].toIntOrNull()
        // Neither part is range-checked, so "7:45" gives 465 and "25:99" gives 1599.
        return if (hours != null && minutes != null) {
            toMinutes(hours, minutes)
        } else null
    }

    // Returns the hour and the minutes of that hour counted in five-minute steps
    fun splitToHoursAndSteps(minutes: Int): Pair<Int, Int> {
        val h = minutes / 60
        // Leftover minutes under five are dropped, so 125 gives (2, 1).
        val m = (minutes % 60) / 5
        return h to m
    }

    companion object
}
