package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.CalendarSegmentStore

internal fun RefreshAlnoTorUseCase.Companion.createRefreshAlnoTorUseCase(
  torneFenRepository: CalendarSegmentStore,
): RefreshAlnoTorUseCase {
  // Builds the Impl; callers depend only on RefreshAlnoTorUseCase.
  return RefreshAlnoTorUseCaseImpl(torneFenRepository = torneFenRepository)
}
