/*
 * Registers ApiLuxeDataSource as the single LuxeDataSource, and Koin resolves its constructor
 * argument by type.
 */
package se.evtanor.vcc.servicebooking.koin.luxe

import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.source.luxe.ApiLuxeDataSource
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeDataSource

val serviceBookingDataModuleForLuxe: Module = module {

    single<LuxeDataSource> {
        ApiLuxeDataSource(get())
    }
}
