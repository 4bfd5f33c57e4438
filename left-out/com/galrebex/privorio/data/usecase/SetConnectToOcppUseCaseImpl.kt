/*
 * Exposes the repository's connectToOcpp as a SetConnectToOcppUseCase, passing all eight backend
 * settings through and returning its Result.
 */
package com.galrebex.privorio.data.usecase

import repository.WallboxRepository
import domain.SetConnectToOcppUseCase

internal fun buildSetConnectToOcppUseCase(
    privorioRepository: WallboxRepository,
) = object : SetConnectToOcppUseCase {
    // Arguments go by position, so this order must match the repository's parameters, and swapped
    // Strings would still compile.
    override suspend fun connectToOcpp(
        token: String,
        id: String,
        backendUrl: String,
        backendPort: Int,
        backendOcppVersion: String,
        backendTlsEnabled: Boolean,
        backendUsername: String,
        backendPassword: String
    ): Result<Unit> = privorioRepository.connectToOcpp(
        token,
        id,
        backendUrl,
        backendPort,
        backendOcppVersion,
        backendTlsEnabled,
        backendUsername,
        backendPassword
    )

}
