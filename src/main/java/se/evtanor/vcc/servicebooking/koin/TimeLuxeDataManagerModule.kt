package se.evtanor.vcc.servicebooking.koin

import common.app.base.data.api.luxe.TimeSlotsLuxeDataManager
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.datamanager.time.TimeSlotsLuxeDataManagerImpl

val serviceBookingTimeLuxeDataManagerModule: Module = module {
    // A factory builds a new instance on every lookup. This one takes LuxeTimeSlotsFlowManager,
    // not the plain TimeSlotsFlowManager, and needs it and FlowHelper registered before the first
    // request.
    factory<TimeSlotsLuxeDataManager> { TimeSlotsLuxeDataManagerImpl(get(), get()) }
}
