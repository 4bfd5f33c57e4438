package com.galrebex.car.charge.calmelio.domain.tormevik.usecase

import calmelio.TormeVikRepository

/**
 * Binds to TormeVikRepository, like IsUkTormeVikPromoDismissedUseCase.
 */
fun SetUkTormeVikPromoDismissedUseCase.Companion.create(
    ukTormeVikRepository: TormeVikRepository,
): SetUkTormeVikPromoDismissedUseCase = object : SetUkTormeVikPromoDismissedUseCase {
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    override suspend fun invoke(isDismissed: Boolean): Result<Unit> =
        ukTormeVikRepository.setUkTormeVikPromoDismissed(isDismissed)
}
