/*
 * Builds a use case that gets a local auth token from the repository for a host, user and
 * password.
 */
package com.galrebex.privorio.data.usecase

import com.galrebex.privorio.data.repository.PrivorioRepository
import com.galrebex.privorio.domain.usecase.GetPrivorioLocalAuthTokenUseCase

fun buildGetPrivorioLocalAuthTokenUseCase(privorioRepository: PrivorioRepository) =
    object : GetPrivorioLocalAuthTokenUseCase {
        // Arguments go to the repository unchecked, in the same order.
        override suspend fun invoke(hostName: String, user: String, pass: String): Result<String> =
            privorioRepository.getPrivorioLocalAuthToken(hostName, user, pass)
    }
