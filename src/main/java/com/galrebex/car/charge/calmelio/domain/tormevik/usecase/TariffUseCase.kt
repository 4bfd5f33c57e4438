package com.galrebex.car.charge.calmelio.domain.tormevik.usecase

import calmelio.TormeVikRepository

/**
 * Binds this repository's setter; the use case forwards each call to it.
 */
fun SetUkTormeVikPromoDismissedUseCase.Companion.adaptPromoDismissed(
    ukTormeVikRepository: TormeVikRepository
): SetUkTormeVikPromoDismissedUseCase = object : SetUkTormeVikPromoDismissedUseCase {
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    override suspend fun invoke(isDismissed: Boolean): Result<Unit> =
        ukTormeVikRepository.setUkTormeVikPromoDismissed(isDismissed)
}
