package se.evtanor.vcc.servicebooking.koin.luxe

import app.core.data.servicebooking.manager.luxe.LuxeDataManager
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.source.luxe.ApiLuxeDataSource
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeDataSource
import se.evtanor.vcc.servicebooking.datamanager.luxe.LuxeDataManagerImpl

val serviceBookingDataModuleForLuxe: Module = module {

    single<LuxeDataSource> {
        ApiLuxeDataSource(get())
    }

    // get() resolves by type, so this manager receives the LuxeDataSource singleton bound above.
    single<LuxeDataManager> {
        LuxeDataManagerImpl(get())
    }
}
