/*
 * Converts between LocalDate, LocalDateTime, epoch milliseconds and ISO-8601 instant strings in a
 * caller-supplied zone. Day bounds run from LocalTime.MIN to LocalTime.MAX, which is
 * 23:59:59.999999999. The start-of-day and end-of-day LocalDateTime helpers go through epoch
 * millis with the same zone. The nullable string variants return null for a null date. Flow and
 * Long helpers turn stored millis back into zone-local dates.
 */
package com.galrebex.vallevel.data.repository.utils

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Period
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps full nanosecond precision, so the string ends in .999999999Z after conversion to UTC.
 */
fun LocalDate?.toEndOfDayInstantString(zoneId: ZoneId): String? =
    this?.atTime(LocalTime.MAX)?.atZone(zoneId)?.toInstant()?.toString()

/**
 * The round trip through millis truncates to 23:59:59.999, so the result is earlier than
 * atTime(LocalTime.MAX).
 */
fun LocalDate.toEndOfDayLocalDateTime(zoneId: ZoneId): LocalDateTime =
    toEndOfDayEpochMillis(zoneId).epochMillisToLocalDateTime(zoneId)

fun LocalDate.toEndOfDayEpochMillis(zoneId: ZoneId): Long =
    LocalDate.of(this.year, this.monthValue, this.dayOfMonth).atTime(
        LocalTime.MAX
    ).toEpochMillis(zoneId)

fun LocalDate.minus400Days(): LocalDate = minus(Period.ofDays(400))

fun LocalDate.minus100Days(): LocalDate = minus(Period.ofDays(100))

fun LocalDate?.toStartOfDayInstantString(zoneId: ZoneId): String? =
    this?.atStartOfDay(zoneId)?.toInstant()?.toString()

fun LocalDate.toStartOfDayLocalDateTime(zoneId: ZoneId): LocalDateTime =
    toStartOfDayEpochMillis(zoneId).epochMillisToLocalDateTime(zoneId)

fun LocalDate.toStartOfDayEpochMillis(zoneId: ZoneId): Long =
    LocalDate.of(this.year, this.monthValue, this.dayOfMonth).atTime(
        LocalTime.MIN
    ).toEpochMillis(zoneId)

fun LocalDateTime.toEpochMillis(zoneId: ZoneId) = atZone(zoneId).toInstant().toEpochMilli()

fun Long.epochMillisToLocalDate(zoneId: ZoneId): LocalDate =
    Instant.ofEpochMilli(this).atZone(zoneId).toLocalDate()

fun Flow<Long>.toLocalDateFlow(zoneId: ZoneId): Flow<LocalDate> =
    this.map { it.epochMillisToLocalDate(zoneId) }

fun Long.epochMillisToLocalDateTime(zoneId: ZoneId): LocalDateTime =
    Instant.ofEpochMilli(this).atZone(zoneId).toLocalDateTime()
