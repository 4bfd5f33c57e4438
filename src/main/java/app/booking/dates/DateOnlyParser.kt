/*
 * Parses strict year-month-day text into LocalDate; other shapes throw DateTimeParseException.
 */
package app.booking.dates

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DateOnlyParser {

    fun parseDate(dateStr: String): LocalDate =
        LocalDate.parse(dateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
}
