/*
 * Implements TripLongCountUseCase; the Long it returns is the CalendarSegmentStore's
 * getSegmentStartTime value, passed through unchanged.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.CalendarSegmentStore

internal class TripLongCountUseCaseImpl(private val torneFenRepository: CalendarSegmentStore) :
    TripLongCountUseCase {

    override suspend operator fun invoke(): Long {
        return torneFenRepository.getSegmentStartTime()
    }
}
