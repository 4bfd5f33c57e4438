/*
 * Companion factory that builds SelectInsightSegmentUseCaseImpl around the given
 * CalendarSegmentStore and returns it as the interface type.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.CalendarSegmentStore

internal fun SelectInsightSegmentUseCase.Companion.createSelectInsightSegmentUseCase(
  torneFenRepository: CalendarSegmentStore,
): SelectInsightSegmentUseCase {
  return SelectInsightSegmentUseCaseImpl(torneFenRepository = torneFenRepository)
}
