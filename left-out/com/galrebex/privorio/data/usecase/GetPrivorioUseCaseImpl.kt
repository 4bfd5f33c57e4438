package com.galrebex.privorio.data.usecase

import com.galrebex.privorio.data.repository.PrivorioRepository
import com.galrebex.privorio.domain.model.Privorio
import com.galrebex.privorio.domain.usecase.GetPrivorioUseCase

fun buildGetPrivorioUseCase(privorioRepository: PrivorioRepository) =
    object : GetPrivorioUseCase {
        // No local check on privorioId; the repository's Result is returned unchanged.
        override suspend fun invoke(privorioId: String): Result<Privorio> =
            privorioRepository.getPrivorio(privorioId)
    }
