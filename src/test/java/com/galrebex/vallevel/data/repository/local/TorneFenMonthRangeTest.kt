/*
 * Fixes the clock in February, selects the month segment and shifts it forward once. It then
 * checks that the selected range runs from the first day of March to its 31st day. February of
 * that year has 28 days, so the end must be taken from the new month's own length.
 */
package com.galrebex.vallevel.data.repository.local

import app.trips.Trip
import com.galrebex.vallevel.data.mapper.TripsDateRangeMapper
import com.galrebex.vallevel.domain.entity.CalendarSegmentElement
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The journal insights' month segment: stepping forward from February covers the whole of March.
 */
class TorneFenMonthRangeTest {

    @Test
    fun theMonthAfterFebruaryEndsOnItsLastDay() = runBlocking {
        val clock = Clock.fixed(Instant.parse("2025-02-10T12:00:00Z"), ZoneOffset.UTC)
        // The lambda passes true for the configuration check, and an empty trip list is given.
        val rangeMapper = TripsDateRangeMapper(clock, ZoneOffset.UTC, { true }, ListStateFlow.createListStateFlow<Trip>())
        val insights = TorneFenDataSource.createTorneFenDataSource(clock, ZoneOffset.UTC, rangeMapper)

        insights.setActiveDateSegment(CalendarSegmentElement.MONTH.ordinal)
        insights.shiftForward()

        val march = insights.selectedRange.first()
        assertEquals(LocalDate.of(2025, 3, 1), march.startDate.toLocalDate())
        assertEquals(LocalDate.of(2025, 3, 31), march.endDate.toLocalDate())
    }
}
