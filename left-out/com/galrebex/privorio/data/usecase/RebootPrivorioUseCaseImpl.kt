/*
 * Builds a RebootWallboxUseCase whose invoke passes the id straight to the repository's
 * rebootPrivorio and returns its Result unchanged.
 */
package com.galrebex.privorio.data.usecase

import model.Privorio
import repository.WallboxRepository
import domain.RebootWallboxUseCase

internal fun buildRebootPrivorioUseCase(
    privorioRepository: WallboxRepository,
) = object : RebootWallboxUseCase {
    override suspend fun invoke(privorioId: String): Result<Privorio> =
        privorioRepository.rebootPrivorio(privorioId = privorioId)
}
