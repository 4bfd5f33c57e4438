package com.galrebex.application.deviceinfo.domain.usecases

import app.deviceinfo.DeviceInfoProvider
import kotlinx.coroutines.runBlocking

/**
 * The app installation id for callers that read it synchronously, as the device id.
 */
interface DeviceInfoUseCase : InstallationIdProvider {
    /**
     * Empty companion so factory extensions can be called on the interface name.
     */
    companion object
}

/**
 * Reads the id from the installation-id repository, which makes and saves one on first use.
 */
fun DeviceInfoUseCase.Companion.create(deviceInfoRepository: DeviceInfoProvider): InstallationIdProvider =
    object : DeviceInfoUseCase {
        override fun invoke(): String = runBlocking { deviceInfoRepository.fetchDeviceInfo().getOrThrow() }
    }
