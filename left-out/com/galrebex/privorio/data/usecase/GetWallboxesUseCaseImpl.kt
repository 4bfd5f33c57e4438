/*
 * Builds a use case that fetches the list of Privorio wallboxes from the repository, taking no
 * arguments.
 */
package com.galrebex.privorio.data.usecase

import com.galrebex.privorio.data.repository.PrivorioRepository
import com.galrebex.privorio.domain.model.Privorio
import com.galrebex.privorio.domain.usecase.GetWallBoxesUseCase

fun buildGetWallboxesUseCase(privorioRepository: PrivorioRepository) =
    object : GetWallBoxesUseCase {
        // The repository's Result is returned unchanged.
        override suspend fun invoke(): Result<List<Privorio>> =
            privorioRepository.getWallboxes()
    }
