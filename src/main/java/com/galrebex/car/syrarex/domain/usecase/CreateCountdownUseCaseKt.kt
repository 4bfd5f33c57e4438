package com.galrebex.car.syrarex.domain.usecase

import java.time.Clock

/**
 * Factory for the default implementation.
 * @param clock Clock used for the current time; defaults to the system default zone.
 */
fun CreateCountdownUseCase.Companion.createCountdownUseCase(
    clock: Clock = Clock.systemDefaultZone(),
): CreateCountdownUseCase =
    CreateCountdownUseCaseImpl(clock)
