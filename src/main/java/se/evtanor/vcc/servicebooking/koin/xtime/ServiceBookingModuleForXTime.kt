/*
 * Registers the Koin definitions that back service booking with the XTime sources: the API and
 * dealer data sources, the data managers built on them, the dealer source, and the channel and
 * flow managers for standard, valet and luxe time slots. Data sources, data managers and the
 * booking support are singles, so one instance is shared per Koin container. The dealer source and
 * every time-slot manager are factories, rebuilt on each lookup. Mappers are looked up by string
 * qualifiers that must be declared elsewhere in the same container, and most are wrapped in lazy
 * so each is resolved on first use rather than at construction.
 */
package se.evtanor.vcc.servicebooking.koin.xtime

import app.core.feature.servicebooking.data.DataManager
import app.core.feature.servicebooking.data.DealerDataManager
import app.core.feature.servicebooking.data.ServiceBookingSupport
import app.core.feature.servicebooking.data.ServiceBookingSupportImpl
import app.core.feature.servicebooking.data.source.DealerSource
import app.core.feature.servicebooking.data.source.ServiceBookingSourceImpl
import app.core.feature.servicebooking.data.timeslot.LuxeTimeSlotsChannel
import app.core.feature.servicebooking.data.timeslot.LuxeTimeSlotsFlowManager
import app.core.feature.servicebooking.data.timeslot.TimeSlotsChannelManager
import app.core.feature.servicebooking.data.timeslot.TimeSlotsFlowManager
import app.core.feature.servicebooking.data.timeslot.TimeSlotsValetChannelManager
import app.core.feature.servicebooking.data.timeslot.TimeSlotsValetFlowManager
import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeResult
import se.evtanor.vcc.servicebooking.api.source.luxe.model.DealershipTimeSlot
import se.evtanor.vcc.servicebooking.api.source.xtime.ApiDataSource
import se.evtanor.vcc.servicebooking.api.source.xtime.DataSource
import se.evtanor.vcc.servicebooking.api.source.xtime.DealerDataSource
import se.evtanor.vcc.servicebooking.api.source.xtime.DealerDataSourceImpl
import se.evtanor.vcc.servicebooking.api.source.xtime.Result
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.api.source.xtime.model.TimeSlot
import se.evtanor.vcc.servicebooking.datamanager.time.xtime.XtimeTimeSlotsChannelManager
import se.evtanor.vcc.servicebooking.datamanager.time.xtime.XtimeTimeSlotsFlowManager
import se.evtanor.vcc.servicebooking.datamanager.time.xtime.XtimeTimeSlotsLuxeChannelManager
import se.evtanor.vcc.servicebooking.datamanager.time.xtime.XtimeTimeSlotsLuxeFlowManager
import se.evtanor.vcc.servicebooking.datamanager.time.xtime.XtimeTimeSlotsValetChannelManager
import se.evtanor.vcc.servicebooking.datamanager.time.xtime.XtimeTimeSlotsValetFlowManager
import se.evtanor.vcc.servicebooking.datamanager.xtime.DealerDataManagerXtimeImpl
import se.evtanor.vcc.servicebooking.datamanager.xtime.ServiceBookingDataManager

val serviceBookingDataModuleForXTime = module {
    // Each get() resolves by the constructor parameter's type, so these sources need their own
    // dependency registered in the container.
    single<DataSource> { ApiDataSource(get()) }
    single<DealerDataSource> { DealerDataSourceImpl(get()) }
    // Every mapper here is wrapped in lazy, so a missing or misspelled qualifier only fails when
    // the manager first uses that mapper, not when the single is created.
    single<DataManager> {
        ServiceBookingDataManager(
            apiDataSource = get(),
            dealerDataSource = get(),
            appointmentMapper = lazy { get(named("SERVICE_BOOKING_APPOINTMENT_MAPPER")) },
            dealerMapper = lazy { get(named("SERVICE_BOOKING_DEALER_MAPPER")) },
            problemMapper = lazy { get(named("SERVICE_BOOKING_PROBLEM_MAPPER")) },
            serviceMapper = lazy { get(named("SERVICE_BOOKING_SERVICE_MAPPER")) },
            dealerCapabilitesMapper = lazy { get(named("SERVICE_BOOKING_DEALER_CAPABILITIES_MAPPER")) }
        )
    }

    // Unlike the managers, this factory resolves its mappers eagerly, so a missing qualifier fails
    // each time a DealerSource is requested.
    factory<DealerSource> {
        ServiceBookingSourceImpl(
            serviceBookingService = get(),
            dealerMapper = get(named("SERVICE_BOOKING_DEALER_MAPPER")),
            problemMapper = get(named("SERVICE_BOOKING_PROBLEM_MAPPER"))
        )
    }

    // Koin keys the definition by the erased class TimeSlotsChannelManager, so the type arguments
    // in the cast are not checked at runtime.
    factory<TimeSlotsChannelManager<Result<List<TimeSlot>, Problem>>> {
        XtimeTimeSlotsChannelManager(
            serviceBookingService = get()
        ) as TimeSlotsChannelManager<Result<List<TimeSlot>, Problem>>
    }
    // timeSlotsChannelManager = get() hits the factory above, so each flow manager gets a fresh
    // channel manager of its own.
    factory<TimeSlotsFlowManager> {
        XtimeTimeSlotsFlowManager(
            timeSlotsChannelManager = get(),
            featureManager = get(),
            timeSlotMapper = lazy { get(named("SERVICE_BOOKING_TIME_SLOT_MAPPER")) },
            problemMapper = lazy { get(named("SERVICE_BOOKING_PROBLEM_MAPPER")) }
        )
    }

    // With no explicit type parameter, Koin takes the definition type from the cast, so these are
    // bound to the interfaces rather than the concrete XTime classes.
    factory { XtimeTimeSlotsValetChannelManager() as TimeSlotsValetChannelManager<Result<List<TimeSlot>, Problem>> }
    factory { XtimeTimeSlotsValetFlowManager() as TimeSlotsValetFlowManager }

    //luxe managers
    factory { XtimeTimeSlotsLuxeChannelManager() as LuxeTimeSlotsChannel<LuxeResult<List<DealershipTimeSlot>, LuxeApiError>> }
    // Like the valet pair, the luxe managers take no constructor dependencies.
    factory { XtimeTimeSlotsLuxeFlowManager() as LuxeTimeSlotsFlowManager }

    // Uses the same single DealerDataSource as the data manager, with its dealer mapper also
    // deferred through lazy.
    single<DealerDataManager> {
        DealerDataManagerXtimeImpl(
            dealerDataSource = get(),
            dealerMapper = lazy { get(named("SERVICE_BOOKING_DEALER_MAPPER")) }
        )
    }
    single<ServiceBookingSupport> {
        ServiceBookingSupportImpl()
    }

}
