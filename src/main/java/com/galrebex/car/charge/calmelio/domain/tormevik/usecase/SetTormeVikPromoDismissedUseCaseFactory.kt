package com.galrebex.car.charge.calmelio.domain.tormevik.usecase

import calmelio.ChargingRepository

/**
 * Each invoke forwards isDismissed unchanged to the repository.
 */
fun SetTormeVikPromoDismissedUseCase.Companion.create(
    tormeVikRepository: ChargingRepository,
): SetTormeVikPromoDismissedUseCase = SetTormeVikPromoDismissedUseCase(
    tormeVikRepository::setIsTormeVikPromoDismissed
)
