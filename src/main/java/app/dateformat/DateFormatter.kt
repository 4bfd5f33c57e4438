/*
 * Formats epoch timestamps in seconds as wall-clock times or long dates, using the device's
 * default zone and locale, and prints week counts as plain numbers.
 */
package app.dateformat

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateFormatter {
    fun formatTime(timestamp: Long, is24HFormat: Boolean): String {
        // Timestamps are given in seconds.
        val instant = Instant.ofEpochMilli(timestamp * 1000)

        val formatter = if (is24HFormat) {
            DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
        } else {
            // Lowercase hh is the 12-hour clock, so 13:05 renders as 01:05 with the locale's PM
            // marker.
            DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault())
        }

        return instant.atZone(ZoneId.systemDefault()).format(formatter)
    }

    fun formatDate(timestamp: Long): String {
        val instant = Instant.ofEpochMilli(timestamp * 1000)

        // Full month name, two-digit day, then four-digit year.
        val formatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.getDefault())

        return instant.atZone(ZoneId.systemDefault()).format(formatter)
    }

    fun formatWeeks(weeksBetween: Long): String {
        return weeksBetween.toString()
    }
}
