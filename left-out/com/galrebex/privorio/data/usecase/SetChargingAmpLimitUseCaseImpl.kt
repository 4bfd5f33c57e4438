/*
 * Adapts the repository's setChargingAmpLimit into a SetChargingAmpLimitUseCase by plain
 * delegation.
 */
package com.galrebex.privorio.data.usecase

import model.Privorio
import repository.WallboxRepository
import domain.SetChargingAmpLimitUseCase

internal fun buildSetChargingAmpLimitUseCase(
    privorioRepository: WallboxRepository,
) = object : SetChargingAmpLimitUseCase {
    // ampLimit is passed on unchecked, so no range rule applies at this layer.
    override suspend fun setChargingAmpLimit(privorioId: String, ampLimit: Int): Result<Privorio> =
        privorioRepository.setChargingAmpLimit(privorioId, ampLimit)
}
