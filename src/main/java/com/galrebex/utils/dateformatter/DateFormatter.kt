/*
 * Declares formatting of dates and year-months to strings. The empty companion gives a receiver
 * for the createDateFormatter extension.
 */
package com.galrebex.utils.dateformatter

import java.time.LocalDate
import java.time.YearMonth

interface DateFormatter {
    fun formatDate(localDate: LocalDate): String
    fun formatYearMonth(yearMonth: YearMonth): String

    companion object
}
