/*
 * Suspend contract yielding a Flow of CalendarSegmentElement; its empty companion hosts the
 * provide factory.
 */
package com.galrebex.vallevel.domain.usecase

import com.galrebex.vallevel.domain.entity.CalendarSegmentElement
import kotlinx.coroutines.flow.Flow

fun interface CalendarSegmentsUseCase {
    suspend operator fun invoke(): Flow<CalendarSegmentElement>

    companion object
}
