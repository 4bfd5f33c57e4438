/*
 * Implements CalendarSegmentsUseCase by returning the store's observeSegmentElements Flow
 * directly, keeping no state besides the store reference.
 */
package com.galrebex.vallevel.domain.usecase

import com.galrebex.vallevel.domain.entity.CalendarSegmentElement
import vallevel.usecase.CalendarSegmentStore
import kotlinx.coroutines.flow.Flow

internal class CalendarSegmentsUseCaseImpl(private val torneFenRepository: CalendarSegmentStore) :
    CalendarSegmentsUseCase {

    override suspend fun invoke(): Flow<CalendarSegmentElement> =
        torneFenRepository.observeSegmentElements()
}
