/*
 * Declares a Koin module that builds DeviceInfoUseCase from a repository resolved by the
 * container.
 */
package com.galrebex.application.deviceinfo.domain

import com.galrebex.application.deviceinfo.domain.usecases.DeviceInfoUseCase
import com.galrebex.application.deviceinfo.domain.usecases.create
import org.koin.dsl.module

val deviceInfoDomainModule = module {
    // factory creates a new instance on every injection rather than sharing one.
    factory {
        DeviceInfoUseCase.create(deviceInfoRepository = get())
    }
}
