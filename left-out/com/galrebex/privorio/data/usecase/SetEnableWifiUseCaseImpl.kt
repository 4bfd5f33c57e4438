/*
 * Turns the repository's setEnableWifi into a SetEnableWifiUseCase, forwarding token and enable
 * flag and returning the repository's Result.
 */
package com.galrebex.privorio.data.usecase

import repository.WallboxRepository
import domain.SetEnableWifiUseCase

internal fun buildSetEnableWifiUseCase(
    privorioRepository: WallboxRepository,
) = object : SetEnableWifiUseCase {
    override suspend fun invoke(token: String, enable: Boolean): Result<Unit> =
        privorioRepository.setEnableWifi(token, enable)
}
