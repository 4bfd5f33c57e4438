package se.evtanor.vcc.servicebooking.koin

import app.base.common.booking.data.manager.TimeSlotsDataManager
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.datamanager.time.TimeSlotsDataManagerImpl

val serviceBookingTimeDataManagerModule: Module = module {
    // A factory builds a new TimeSlotsDataManagerImpl on every lookup. Its TimeSlotsFlowManager
    // and FlowHelper are resolved at that moment, so both must be registered before the first
    // request.
    factory<TimeSlotsDataManager> { TimeSlotsDataManagerImpl(get(), get()) }
}
