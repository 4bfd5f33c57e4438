/*
 * Converts epoch milliseconds to dates and date-times in a given zone, converts a date to epoch
 * milliseconds at UTC midnight, counts days between dates and formats dates and times in localized
 * styles.
 */
package app.util3

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * The count is signed and excludes the end date, so 2024-01-03 to 2024-01-01 gives -2.
 */
internal fun daysBetween(startDate: LocalDate, endDate: LocalDate): Long =
    java.time.temporal.ChronoUnit.DAYS.between(startDate, endDate)

fun LocalDate.formatLongDate(): String =
    format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))

internal fun LocalDate.toEpochMillis(): Long {
    // Midnight is read as UTC rather than a local zone, so 1970-01-02 always gives 86400000.
    val epochMillis = atStartOfDay()
        .toInstant(ZoneOffset.UTC)
        ?.toEpochMilli()
        ?: 0L
    return epochMillis
}

fun Long.formatLocalTime(zoneId: ZoneId, locale: Locale): String {
    // Any error thrown while converting or formatting gives an empty string instead of
    // propagating.
    return try {
        val zonedDateTime = Instant.ofEpochMilli(this)
            .atZone(zoneId)

        zonedDateTime
            .toLocalDateTime()
            .format(
                DateTimeFormatter
                    .ofLocalizedTime(FormatStyle.SHORT)
                    .withLocale(locale),
            )
    } catch (e: Throwable) {
        ""
    }
}

fun Long.toLocalDate(zoneId: ZoneId): LocalDate = Instant
    .ofEpochMilli(this)
    .atZone(zoneId)
    .toLocalDate()

fun Long.toLocalDateTime(zoneId: ZoneId): LocalDateTime = Instant
    .ofEpochMilli(this)
    .atZone(zoneId)
    .toLocalDateTime()
