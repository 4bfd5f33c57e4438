/*
 * Wraps the repository's OCPP-enabled lookup in a use case, passing the token through.
 */
package com.galrebex.privorio.data.usecase

import com.galrebex.privorio.data.repository.PrivorioRepository
import com.galrebex.privorio.domain.usecase.GetOcppEnabledUseCase

fun buildGetOcppEnabledUseCase(privorioRepository: PrivorioRepository) =
    object : GetOcppEnabledUseCase {
        // The repository's Result, success or failure, is returned unchanged.
        override suspend fun invoke(token: String): Result<Boolean> =
            privorioRepository.getOcppEnabled(token)
    }
