package com.galrebex.car.charge.calmelio.domain.tormevik.usecase

import calmelio.TormeVikRepository

/**
 * Binds to TormeVikRepository, like IsUkTormeVikPromoDismissedUseCase.
 */
fun SetUkTormeVikPromoDismissedUseCase.Companion.create(
    ukTormeVikRepository: TormeVikRepository,
): SetUkTormeVikPromoDismissedUseCase = SetUkTormeVikPromoDismissedUseCase(
    ukTormeVikRepository::setUkTormeVikPromoDismissed
)
