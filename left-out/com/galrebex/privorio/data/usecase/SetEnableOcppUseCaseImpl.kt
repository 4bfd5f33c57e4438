/*
 * Wraps the repository's setEnableOcpp as a SetEnableOcppUseCase; token and flag reach it
 * unchanged, as does its Result.
 */
package com.galrebex.privorio.data.usecase

import repository.WallboxRepository
import domain.SetEnableOcppUseCase

internal fun buildSetEnableOcppUseCase(
    privorioRepository: WallboxRepository,
) = object : SetEnableOcppUseCase {
    override suspend fun invoke(token: String, enabled: Boolean): Result<Unit> =
        privorioRepository.setEnableOcpp(token, enabled)
}
