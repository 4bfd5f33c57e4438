package se.evtanor.vcc.servicebooking.koin

import app.core.data.booking.network.manager.TimeSlotsValetDataManager
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.datamanager.time.TimeSlotsValetDataManagerImpl

val serviceBookingTimeValetDataManagerModule: Module = module {
    // A factory builds a new instance on every lookup. This one takes TimeSlotsValetFlowManager,
    // not the plain TimeSlotsFlowManager, and needs it and FlowHelper registered before the first
    // request.
    factory<TimeSlotsValetDataManager> { TimeSlotsValetDataManagerImpl(get(), get()) }
}
