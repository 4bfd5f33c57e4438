/*
 * Registers a Koin factory for OtaStatusSource; each resolution passes two injected dependencies
 * and a new SupervisorJob scope on Dispatchers.Default to getOtaSoftwareStatus.
 */
package com.galrebex.car.software.data.ota.status

import app.ota.OtaStatusSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module

/**
 * Koin module declaration that offers an [OtaStatusSource].
 */
val otaSoftwareStatusModule = module {

    factory<OtaStatusSource> {
        getOtaSoftwareStatus(
            get(),
            get(),
            CoroutineScope(SupervisorJob() + Dispatchers.Default)
        )
    }
}
