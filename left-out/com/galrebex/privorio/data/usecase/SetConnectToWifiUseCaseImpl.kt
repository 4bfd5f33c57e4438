/*
 * Builds a SetConnectToWifiUseCase that hands token, ssid and password to the repository's
 * connectToWifi by position, returning its Result.
 */
package com.galrebex.privorio.data.usecase

import repository.WallboxRepository
import domain.SetConnectToWifiUseCase

internal fun buildSetConnectToWifiUseCase(
    privorioRepository: WallboxRepository,
) = object : SetConnectToWifiUseCase {
    override suspend fun invoke(token: String, ssid: String, password: String): Result<Unit> =
        privorioRepository.connectToWifi(token, ssid, password)

}
