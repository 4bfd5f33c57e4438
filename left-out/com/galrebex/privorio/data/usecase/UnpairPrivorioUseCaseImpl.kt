/*
 * Builds the unpair use case, which keeps no state of its own and returns the repository's
 * Result<String> unchanged.
 */
package com.galrebex.privorio.data.usecase

import com.galrebex.privorio.domain.repository.PrivorioRepository
import com.galrebex.privorio.domain.usecase.UnpairPrivorioUseCase

fun buildUnpairPrivorioUseCase(
    privorioRepository: PrivorioRepository
) = object : UnpairPrivorioUseCase {
    override suspend fun invoke(privorioId: String): Result<String> =
        privorioRepository.unpairPrivorio(privorioId)
}
