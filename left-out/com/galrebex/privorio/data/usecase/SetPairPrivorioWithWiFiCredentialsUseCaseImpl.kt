/*
 * Builds a SetPairWallboxWithWiFiCredentialsUseCase that delegates pairing by WiFi credentials to
 * the repository.
 */
package com.galrebex.privorio.data.usecase

import model.Privorio
import repository.WallboxRepository
import domain.SetPairWallboxWithWiFiCredentialsUseCase

internal fun buildSetPairPrivorioWithWiFiCredentialsUseCase(
    privorioRepository: WallboxRepository
) = object : SetPairWallboxWithWiFiCredentialsUseCase {
    // Named arguments keep ssid and password, both Strings, from being swapped.
    override suspend fun invoke(ssid: String, password: String): Result<Privorio> =
        privorioRepository.pairPrivorioWithWiFiCredentials(ssid = ssid, password = password)

}
