package com.galrebex.application.deviceinfo.domain.usecases

import org.koin.core.scope.Scope

/**
 * The device id provider that deviceInfoDomainModule binds; throws at resolution if that module is not loaded.
 */
fun Scope.getDeviceInfoUseCase(): InstallationIdProvider = get()
