/*
 * Forwards the index given to selectSegment unchanged to CalendarSegmentStore.selectSegment; no
 * range check is made on the index before it is passed on.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.CalendarSegmentStore

/**
 * Updates the current trip insight segment selection.
 */
public class SelectInsightSegmentUseCaseImpl(
  private val torneFenRepository: CalendarSegmentStore,
) : SelectInsightSegmentUseCase {
  override suspend fun selectSegment(selectedSegmentIndex: Int) {
    torneFenRepository.selectSegment(selectedSegmentIndex)
  }
}
