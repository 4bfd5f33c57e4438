/*
 * Returns true when the given month and year are the current month or later; invalid values are
 * logged and return false.
 */
package app.util.date

import logging4.logError
import java.time.DateTimeException
import java.time.YearMonth

fun isNotExpired(month: Int, year: Int): Boolean {
    return try {
        !YearMonth.of(year, month).isBefore(YearMonth.now())
    } catch (e: DateTimeException) {
        logError("ExpireDate", "Date validation is failed $e")
        false
    }
}
