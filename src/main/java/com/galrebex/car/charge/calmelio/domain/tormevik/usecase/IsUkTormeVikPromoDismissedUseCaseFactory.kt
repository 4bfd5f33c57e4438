package com.galrebex.car.charge.calmelio.domain.tormevik.usecase

import calmelio.TormeVikRepository

/**
 * Binds to TormeVikRepository, unlike the non-UK variant, which uses ChargingRepository.
 */
fun IsUkTormeVikPromoDismissedUseCase.Companion.create(
    ukTormeVikRepository: TormeVikRepository,
): IsUkTormeVikPromoDismissedUseCase = object : IsUkTormeVikPromoDismissedUseCase {
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    override suspend fun invoke(): Result<Boolean> = ukTormeVikRepository.getIsUkTormeVikPromoDismissed()
}
