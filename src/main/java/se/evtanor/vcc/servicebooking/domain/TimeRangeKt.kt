/*
 * Shifts the DateTime by 0, +1 or -1 months according to the range, without resetting the day or
 * time.
 */
@file:JvmName("TimeRangeKt")

package se.evtanor.vcc.servicebooking.domain

import org.joda.time.DateTime

fun DateTime.firstDayOf(value: TimeRange): DateTime = when (value) {
    is TimeRange.ThisMonth -> this
    is TimeRange.NextMonth -> this.plusMonths(1)
    is TimeRange.LastMonth -> this.minusMonths(1)
}
