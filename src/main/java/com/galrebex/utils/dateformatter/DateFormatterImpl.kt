/*
 * Holds no state. Each call is handed to the LocalDate or YearMonth extension functions defined
 * alongside it.
 */
package com.galrebex.utils.dateformatter

import java.time.LocalDate
import java.time.YearMonth

internal class DateFormatterImpl : DateFormatter {
    override fun formatDate(localDate: LocalDate): String = localDate.formatMediumDate()

    override fun formatYearMonth(yearMonth: YearMonth): String = yearMonth.formatMonthYear()
}
