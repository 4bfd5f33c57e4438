package com.galrebex.privorio.data.usecase

import com.galrebex.privorio.data.repository.PrivorioRepository
import com.galrebex.privorio.domain.model.Privorio
import com.galrebex.privorio.domain.usecase.OverrideDelayUseCase

fun buildOverrideDelayUseCase(privorioRepository: PrivorioRepository) =
    object : OverrideDelayUseCase {
        // Only the privorioId is sent; the Result carries the Privorio the repository returns.
        override suspend fun invoke(privorioId: String): Result<Privorio> =
            privorioRepository.overrideDelay(privorioId)
    }
