/*
 * Converts date-time strings into display text using the device's default zone and locale. The
 * methods differ on bad input: formatDateTime returns an empty string, daysSince returns -1, and
 * the other two let the parse exception escape.
 */
package app.charging.util

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.chrono.Chronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

object DateFormatUtils {

    fun formatDateTime(dateString: String, format: String): String {
        return try {
            val zonedDateTime = ZonedDateTime.parse(dateString, DateTimeFormatter.ISO_DATE_TIME)
            // A zoned input is shifted to the system zone before formatting; input with no offset
            // goes to the local fallback below and is formatted as is, with no zone conversion.
            zonedDateTime.format(DateTimeFormatter.ofPattern(format).withZone(ZoneId.systemDefault()))
        } catch (e: DateTimeParseException) {
            try {
                val localDateTime = LocalDateTime.parse(dateString, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                localDateTime.format(DateTimeFormatter.ofPattern(format))
            } catch (e: DateTimeParseException) {
                ""
            }
        }
    }

    fun formatLongDate(dateStr: String?): String {
        if (dateStr.isNullOrBlank()) return ""
        return Instant.parse(dateStr)
            .atZone(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("MMMM dd, yyyy"))
    }

    fun daysSince(dateStr: String): Int = try {
        // Counts whole days elapsed, so a time 36 hours ago gives 1.
        ChronoUnit.DAYS.between(
            /* from = */ ZonedDateTime.parse(dateStr, DateTimeFormatter.ISO_DATE_TIME),
            /* to = */ ZonedDateTime.now(ZoneId.systemDefault())
        ).toInt()
    } catch (e: DateTimeParseException) {
        -1
    }

    fun formatLocalizedDateTime(dateString: String): String {
        // Uses the SHORT style for the date and MEDIUM for the time, both taken from the default
        // locale's pattern.
        val localPattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
            FormatStyle.SHORT,
            FormatStyle.MEDIUM,
            Chronology.ofLocale(Locale.getDefault()),
            Locale.getDefault()
        )
        val formatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern(localPattern).withZone(ZoneId.systemDefault())
        return ZonedDateTime.parse(dateString).format(formatter)
    }
}
