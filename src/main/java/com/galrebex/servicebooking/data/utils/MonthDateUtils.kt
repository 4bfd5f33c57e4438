/*
 * Converts date strings to Joda DateTime values and back to year-month or year-month-day text,
 * with helpers that move a date to its month's first or last day.
 */
package com.galrebex.servicebooking.data.utils

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@Deprecated("Support API is using DateTime and will make these irrelevant")
object MonthDateUtils {
    /**
     * plusMonths(0) keeps the same month, so this returns that month's last day as year-month-day
     * text.
     */
    fun lastDayOfMonthFormatted(withInitialDate: String): String = parseDateTime(withInitialDate).plusMonths(0).lastDayOfMonth().formatDate()

    // Formatters
    fun DateTime.formatYearMonth(): String = toString(YEAR_MONTH_PATTERN)

    fun DateTime.formatDate(): String = toString(DateTimeFormat.forPattern(YYYY_MM_DD_PATTERN))

    // Month Utils
    fun DateTime.firstDayOfMonth(): DateTime = dayOfMonth().withMinimumValue()

    fun DateTime.lastDayOfMonth(): DateTime = dayOfMonth().withMaximumValue()

    fun parseDateTime(withInitialDate: String?): DateTime = DateTime(withInitialDate)

    // Patterns
    private const val YEAR_MONTH_PATTERN = "yyyy-MM"
    private const val YYYY_MM_DD_PATTERN: String = "yyyy-MM-dd"
}
