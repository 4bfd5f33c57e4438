package com.galrebex.car.charge.calmelio.domain.tormevik.usecase

import calmelio.TormeVikRepository

/**
 * Binds this repository's setter; the use case forwards each call to it.
 */
fun SetUkTormeVikPromoDismissedUseCase.Companion.adaptPromoDismissed(
    ukTormeVikRepository: TormeVikRepository
) = SetUkTormeVikPromoDismissedUseCase(ukTormeVikRepository::setUkTormeVikPromoDismissed)
