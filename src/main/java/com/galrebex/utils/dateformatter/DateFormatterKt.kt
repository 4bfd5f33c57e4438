/*
 * Holds the DateFormatter factory and the two formatting extensions it relies on.
 */
package com.galrebex.utils.dateformatter

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

fun DateFormatter.Companion.createDateFormatter(): DateFormatter = DateFormatterImpl()

/**
 * MEDIUM style follows the JVM default locale, not an app-chosen one.
 */
fun LocalDate.formatMediumDate(): String = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(this)
/**
 * The fixed pattern is abbreviated month then four-digit year; month names follow the default
 * locale.
 */
fun YearMonth.formatMonthYear(): String = format(DateTimeFormatter.ofPattern("MMM yyyy"))
