/*
 * Builds the set-access use case as an anonymous object that keeps only the repository and
 * forwards each call to it.
 */
package com.galrebex.privorio.data.usecase

import com.galrebex.privorio.domain.model.Privorio
import com.galrebex.privorio.domain.repository.PrivorioRepository
import com.galrebex.privorio.domain.usecase.SetPrivorioAccessUseCase

fun buildSetPrivorioAccessUseCase(
    privorioRepository: PrivorioRepository
) = object : SetPrivorioAccessUseCase {
    // The id and public flag pass through unchanged, and the repository's Result, success or
    // failure, is returned as is.
    override suspend fun invoke(privorioId: String, setPublic: Boolean): Result<Privorio> =
        privorioRepository.setPrivorioAccess(privorioId, setPublic)
}
