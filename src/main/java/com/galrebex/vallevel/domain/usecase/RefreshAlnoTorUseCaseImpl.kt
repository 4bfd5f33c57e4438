/*
 * Implements RefreshAlnoTorUseCase by calling CalendarSegmentStore.refreshSegments on each invoke,
 * returning Unit with no result value.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.CalendarSegmentStore

public class RefreshAlnoTorUseCaseImpl(
  private val torneFenRepository: CalendarSegmentStore,
) : RefreshAlnoTorUseCase {
  override suspend fun invoke() {
    torneFenRepository.refreshSegments()
  }
}
