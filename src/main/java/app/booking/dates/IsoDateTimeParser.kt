package app.booking.dates

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Parses ISO date-time strings.
 *
 * Takes ISO date-time strings and parses them into LocalDate objects.
 */
class IsoDateTimeParser {

    /**
     * Input needs a time part; any offset is dropped, not applied to the date.
     */
    fun parseIsoDateTime(dateStr: String): LocalDate {
        return LocalDate.parse(
            dateStr,
            DateTimeFormatter.ISO_DATE_TIME,
        )
    }
}
