/*
 * Holds the calendar window used to browse trips: a segment kind (day, week, month or total) and a
 * matching DateTimeSpan, each kept in a MutableStateFlow. setActiveDateSegment rebuilds the span
 * around today's date from the injected clock, or, for TOTAL, from the first values of the
 * mapper's earliest and latest trip flows, and only then publishes the new segment. shiftForward
 * and shiftBackward read the current segment and move the span by one unit through shiftRange.
 * Every span starts at start of day and ends at end of day in the given zone.
 */
package com.galrebex.vallevel.data.repository.local

import com.galrebex.vallevel.data.mapper.TripsDateRangeMapper
import com.galrebex.vallevel.data.repository.utils.epochMillisToLocalDateTime
import com.galrebex.vallevel.data.repository.utils.toEndOfDayLocalDateTime
import com.galrebex.vallevel.data.repository.utils.toStartOfDayLocalDateTime
import com.galrebex.vallevel.domain.entity.CalendarSegmentElement
import java.time.Clock
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import trip.DateTimeSpan

/**
 * Internal, so code outside the module gets it through createTorneFenDataSource.
 */
internal class LocalTorneFenDataSourceImpl(
    private val clock: Clock,
    private val zoneId: ZoneId,
    tripsDateRangeMapper: TripsDateRangeMapper
) : TorneFenDataSource {

    /**
     * Both bounds are taken from the mapper once, at construction; only setActiveDateSegment with
     * TOTAL reads them.
     */
    override val rangeStart = tripsDateRangeMapper.getEarliestTripDate()

    override val rangeEnd = tripsDateRangeMapper.getLatestTripDate()

    /**
     * Starts on WEEK, so the initial span below is the current Monday-to-Sunday week.
     */
    override val selectedSegment = MutableStateFlow(CalendarSegmentElement.WEEK)

    /**
     * previousOrSame and nextOrSame keep today if it is already Monday or Sunday; for a Wednesday
     * the span runs from two days back to four days ahead.
     */
    override val selectedRange = MutableStateFlow(
        DateTimeSpan(
            today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toStartOfDayLocalDateTime(zoneId),
            today().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).toEndOfDayLocalDateTime(zoneId)
        )
    )

    override suspend fun shiftForward() = selectedSegment.value.run {
        when (this) {
            CalendarSegmentElement.DAY -> shiftRange(1, ChronoUnit.DAYS)
            CalendarSegmentElement.WEEK -> shiftRange(1, ChronoUnit.WEEKS)
            CalendarSegmentElement.MONTH -> shiftRange(1, ChronoUnit.MONTHS)
            CalendarSegmentElement.TOTAL -> Unit // It's already the max range
        }
    }

    override suspend fun shiftBackward() {
        when (selectedSegment.value) {
            CalendarSegmentElement.DAY -> shiftRange(-1, ChronoUnit.DAYS)
            CalendarSegmentElement.WEEK -> shiftRange(-1, ChronoUnit.WEEKS)
            CalendarSegmentElement.MONTH -> shiftRange(-1, ChronoUnit.MONTHS)
            CalendarSegmentElement.TOTAL -> Unit // It's already the max range
        }
    }

    override suspend fun setActiveDateSegment(selectedSegmentIndex: Int) {
        // entries follows the enum's declaration order, and an index outside it throws
        // IndexOutOfBoundsException.
        val newSelectedSegment = CalendarSegmentElement.entries[selectedSegmentIndex]
        // Reselecting the current segment leaves a shifted span alone instead of snapping it back
        // to today.
        if (newSelectedSegment == selectedSegment.value) return
        // The span is written before the segment, so anyone who sees the new segment and reads
        // selectedRange gets a span that already fits it.
        selectedRange.value =
            when (newSelectedSegment) {
                CalendarSegmentElement.DAY -> {
                    selectedRange.value.copy(
                        startDate = today().toStartOfDayLocalDateTime(zoneId),
                        endDate = today().toEndOfDayLocalDateTime(zoneId)
                    )
                }

                CalendarSegmentElement.WEEK -> {
                    selectedRange.value.copy(
                        startDate = today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toStartOfDayLocalDateTime(zoneId),
                        endDate = today().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).toEndOfDayLocalDateTime(zoneId)
                    )
                }

                CalendarSegmentElement.MONTH -> {
                    selectedRange.value.copy(
                        startDate = today().with(TemporalAdjusters.firstDayOfMonth()).toStartOfDayLocalDateTime(zoneId),
                        endDate = today().with(TemporalAdjusters.lastDayOfMonth()).toEndOfDayLocalDateTime(zoneId)
                    )
                }

                CalendarSegmentElement.TOTAL -> {
                    selectedRange.value.copy(
                        startDate = rangeStart.first().epochMillisToLocalDateTime(zoneId),
                        endDate = rangeEnd.first().epochMillisToLocalDateTime(zoneId)
                    )
                }
            }
        selectedSegment.value = newSelectedSegment
    }

    /**
     * Reads the date from the injected Clock, not the system clock.
     */
    fun today() = LocalDate.now(clock)

    /**
     * Moves both ends by the same amount, then truncates start to start of day and end to end of
     * day. For MONTHS the end is also pushed to the month's last day: a span ending on the 30th of
     * a 30-day month would otherwise land on the 30th of a 31-day month, one day short. Week spans
     * stay Monday to Sunday because whole weeks are added.
     */
    fun shiftRange(amountToAdd: Long, unit: ChronoUnit) {
        val dateTimeSpan = selectedRange.value
        selectedRange.value = dateTimeSpan.copy(
            startDate = dateTimeSpan.startDate.plus(amountToAdd, unit).toLocalDate().toStartOfDayLocalDateTime(zoneId),
            endDate = dateTimeSpan.endDate.plus(amountToAdd, unit).toLocalDate()
                .let { if (unit == ChronoUnit.MONTHS) it.with(TemporalAdjusters.lastDayOfMonth()) else it }
                .toEndOfDayLocalDateTime(zoneId)
        )
    }
}
