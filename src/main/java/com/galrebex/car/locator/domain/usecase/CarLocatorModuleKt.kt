/*
 * Koin module that registers VersionCheck and GetCarAddressUseCase as singletons and is handed out
 * through getModule.
 */
package com.galrebex.car.locator.domain.usecase

import org.koin.core.module.Module
import org.koin.dsl.module

private val carLocatorModule: Module = module {
    single<VersionCheck> { VersionCheck.createVersionCheck() }
    single<GetCarAddressUseCase> {
        // The ChannelManager's observeStatus supplies coordinates, and get() resolves the
        // AddressGeocoder.
        GetCarAddressUseCase.build(getCarCoordinatesStatusUseCase(), get())
    }
}

fun getModule(): Module {
    return carLocatorModule
}
