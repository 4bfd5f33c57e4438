/*
 * Registers one DSB service instance, which DsbServiceFactory creates from dependencies resolved
 * in the Koin graph.
 */
package se.evtanor.vcc.dsb.koin

import dsb.DsbServiceFactory
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.utils.UnitUtil

internal val dsbSetUpModules =
    module {
        // Koin builds a single on its first resolution and then reuses it, and androidContext()
        // needs a context supplied when Koin starts.
        single {
            DsbServiceFactory.create(
                featureFlags = get(),
                parchScreens = get(),
                serverSettings = get(),
                appConfig = get(),
                unitUtil = UnitUtil(androidContext()),
                bookingUseCase = get(),
                settings = get()
            )
        }
    }
