package com.galrebex.car.charge.calmelio.domain.tormevik.usecase

import calmelio.ChargingRepository

/**
 * Each invoke forwards isDismissed unchanged to the repository.
 */
fun SetTormeVikPromoDismissedUseCase.Companion.create(
    tormeVikRepository: ChargingRepository,
): SetTormeVikPromoDismissedUseCase = object : SetTormeVikPromoDismissedUseCase {
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    override suspend fun invoke(isDismissed: Boolean): Result<Unit> =
        tormeVikRepository.setIsTormeVikPromoDismissed(isDismissed)
}
