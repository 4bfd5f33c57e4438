/*
 * Factory that passes a running-state check, the timer stream use case and a clock into
 * PresentClimateHomeViewTitleUseCaseImpl.
 */
package com.galrebex.car.climate.domain.usecase

import java.time.Clock

/**
 * The clock defaults to the system default zone; supply a fixed one to control the time the
 * implementation sees.
 */
fun PresentClimateHomeViewTitleUseCase.Companion.create(
  isClimateRunning: IsClimateRunningUseCase,
  getCalendarStatusUseCase: ObserveTimersUseCase,
  clock: Clock = Clock.systemDefaultZone(),
): PresentClimateHomeViewTitleUseCase {
  return PresentClimateHomeViewTitleUseCaseImpl(
    isClimateRunning = isClimateRunning,
    getCalendarStatusUseCase = getCalendarStatusUseCase,
    clock = clock,
  )
}
