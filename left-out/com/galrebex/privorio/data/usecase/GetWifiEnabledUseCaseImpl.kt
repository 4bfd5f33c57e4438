/*
 * Wraps the repository's Wi-Fi-enabled lookup in a use case, passing the token through.
 */
package com.galrebex.privorio.data.usecase

import com.galrebex.privorio.data.repository.PrivorioRepository
import com.galrebex.privorio.domain.usecase.GetWifiEnabledUseCase

fun buildGetWifiEnabledUseCase(privorioRepository: PrivorioRepository) =
    object : GetWifiEnabledUseCase {
        // The repository's Result is returned unchanged.
        override suspend fun invoke(token: String): Result<Boolean> =
            privorioRepository.getWifiEnabled(token)
    }
