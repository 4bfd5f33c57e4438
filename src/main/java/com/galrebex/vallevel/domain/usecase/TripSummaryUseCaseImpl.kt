/*
 * Implements TripSummaryUseCase by returning the CalendarSegmentStore's observeSegmentSummaries
 * Flow as is, so TorneFenInformation values reach collectors unaltered.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.CalendarSegmentStore
import kotlinx.coroutines.flow.Flow
import trip.TorneFenInformation

internal class TripSummaryUseCaseImpl(private val torneFenRepository: CalendarSegmentStore) :
    TripSummaryUseCase {

    override suspend operator fun invoke(): Flow<TorneFenInformation> {
        return torneFenRepository.observeSegmentSummaries()
    }
}
