/*
 * Contract for the calendar window over trips: trip date bounds as epoch-millis flows, the chosen
 * segment and its span as flows, and suspending calls to shift or switch segment.
 */
package com.galrebex.vallevel.data.repository.local

import com.galrebex.vallevel.domain.entity.CalendarSegmentElement
import kotlinx.coroutines.flow.Flow
import trip.DateTimeSpan

interface TorneFenDataSource {

    val rangeStart: Flow<Long>

    val rangeEnd: Flow<Long>

    val selectedSegment: Flow<CalendarSegmentElement>

    suspend fun shiftForward()

    suspend fun shiftBackward()

    val selectedRange: Flow<DateTimeSpan>

    suspend fun setActiveDateSegment(selectedSegmentIndex: Int)

    companion object { }
}
