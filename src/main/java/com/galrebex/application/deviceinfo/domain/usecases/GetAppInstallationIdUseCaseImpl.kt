/*
 * Fulfils the use case by forwarding each call to the injected DeviceInfoProvider and returning
 * its fetchDeviceInfo Result unchanged.
 */
package com.galrebex.application.deviceinfo.domain.usecases

import app.deviceinfo.DeviceInfoProvider

class GetAppInstallationIdUseCaseImpl(private val appInstallationIdRepository: DeviceInfoProvider) :
    GetAppInstallationIdUseCase {
    override suspend fun invoke(): Result<String> {
        return appInstallationIdRepository.fetchDeviceInfo()
    }
}
