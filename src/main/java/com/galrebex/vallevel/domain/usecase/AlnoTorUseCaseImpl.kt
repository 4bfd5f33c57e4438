/*
 * Implements AlnoTorUseCase by returning the CalendarSegmentStore's observeSegmentStates Flow as
 * is, with no mapping or filtering of spans.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.CalendarSegmentStore
import kotlinx.coroutines.flow.Flow
import trip.DateTimeSpan

internal class AlnoTorUseCaseImpl(private val torneFenRepository: CalendarSegmentStore) :
    AlnoTorUseCase {

    override suspend fun invoke(): Flow<DateTimeSpan> {
        return torneFenRepository.observeSegmentStates()
    }
}
