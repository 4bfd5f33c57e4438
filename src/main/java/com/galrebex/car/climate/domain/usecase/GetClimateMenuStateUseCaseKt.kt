package com.galrebex.car.climate.domain.usecase

import java.time.Clock

/**
 * Factory function to create GetClimateMenuStateUseCase instances.
 */
fun GetClimateMenuStateUseCase.Companion.createGetClimateMenuStateUseCase(
    isClimateRunning: IsClimateRunningUseCase,
    getClimateTransition: ClimateTransitionUseCase,
    getClimateCapabilities: GetClimateCapabilitiesUseCase,
    getCalendarStatusUseCase: ObserveTimersUseCase,
    clock: Clock = Clock.systemDefaultZone(),
): GetClimateMenuStateUseCase = GetClimateMenuStateUseCaseImpl(
    isClimateRunning,
    getClimateTransition,
    getClimateCapabilities,
    getCalendarStatusUseCase,
    clock,
)
