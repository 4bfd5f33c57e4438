/*
 * Factory on the use case's companion, so callers obtain the interface without naming
 * GetAppInstallationIdUseCaseImpl.
 */
package com.galrebex.application.deviceinfo.domain.usecases

import app.deviceinfo.DeviceInfoProvider

fun GetAppInstallationIdUseCase.Companion.createGetAppInstallationIdUseCase(
    appInstallationIdRepository: DeviceInfoProvider,
): GetAppInstallationIdUseCase {
    return GetAppInstallationIdUseCaseImpl(
        appInstallationIdRepository,
    )
}
