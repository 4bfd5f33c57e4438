package com.galrebex.car.charge.calmelio.domain.tormevik.usecase

import calmelio.TormeVikRepository

/**
 * Binds to TormeVikRepository, unlike the non-UK variant, which uses ChargingRepository.
 */
fun IsUkTormeVikPromoDismissedUseCase.Companion.create(
    ukTormeVikRepository: TormeVikRepository,
): IsUkTormeVikPromoDismissedUseCase = IsUkTormeVikPromoDismissedUseCase(
    ukTormeVikRepository::getIsUkTormeVikPromoDismissed
)
