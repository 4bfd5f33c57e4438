/*
 * Implements TripTotalUseCase; its Long result is the CalendarSegmentStore's getSegmentEndTime
 * value, returned unchanged.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.CalendarSegmentStore

internal class TripTotalUseCaseImpl(private val torneFenRepository: CalendarSegmentStore) :
    TripTotalUseCase {

    override suspend operator fun invoke(): Long {
        return torneFenRepository.getSegmentEndTime()
    }
}
