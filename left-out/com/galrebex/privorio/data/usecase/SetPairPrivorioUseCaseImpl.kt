package com.galrebex.privorio.data.usecase

import model.Privorio
import repository.WallboxRepository
import domain.SetPairWallboxUseCase

internal fun buildSetPairPrivorioUseCase(
    privorioRepository: WallboxRepository,
) = object : SetPairWallboxUseCase {
    // Named arguments keep privorioId and pin, both Strings, from being swapped.
    override suspend fun invoke(privorioId: String, pin: String): Result<Privorio> =
        privorioRepository.pairPrivorio(privorioId = privorioId, pin = pin)
}
