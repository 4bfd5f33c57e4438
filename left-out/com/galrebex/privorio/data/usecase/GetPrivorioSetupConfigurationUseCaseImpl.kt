package com.galrebex.privorio.data.usecase

import com.galrebex.privorio.data.repository.PrivorioRepository
import com.galrebex.privorio.domain.model.PrivorioSetupConfiguration
import com.galrebex.privorio.domain.usecase.GetPrivorioSetupConfigurationUseCase

fun buildGetPrivorioSetupConfigurationUseCase(privorioRepository: PrivorioRepository) =
    object : GetPrivorioSetupConfigurationUseCase {
        // An empty or unknown privorioId is not checked here; the repository's Result decides the
        // outcome.
        override suspend fun invoke(privorioId: String): Result<PrivorioSetupConfiguration> =
            privorioRepository.getPrivorioSetupConfiguration(privorioId)
    }
