/*
 * Binds Vida-backed implementations to the shared service-booking manager interfaces in one Koin
 * module. Each constructor argument comes from get(), which resolves a definition by the
 * parameter's type, so those types must be bound in modules loaded with this one. Factory bindings
 * build a new instance on every lookup, while the dealer-data and vehicle-flags managers are
 * created once and shared.
 */
package se.evtanor.vcc.servicebooking.koin.vida

import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeResult
import se.evtanor.vcc.servicebooking.api.source.luxe.model.DealershipTimeSlot
import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.datamanager.VidaVehicleFlagsManagerImpl
import se.evtanor.vcc.servicebooking.datamanager.time.vida.VidaTimeSlotsFlowManager
import se.evtanor.vcc.servicebooking.datamanager.time.vida.VidaTimeSlotsLuxeChannelManager
import se.evtanor.vcc.servicebooking.datamanager.time.vida.VidaTimeSlotsLuxeFlowManager
import se.evtanor.vcc.servicebooking.datamanager.time.vida.VidaTimeSlotsValetChannelManager
import se.evtanor.vcc.servicebooking.datamanager.time.vida.VidaTimeSlotsValetFlowManager
import se.evtanor.vcc.servicebooking.datamanager.vida.DealerDataManagerVidaImpl
import se.evtanor.vcc.servicebooking.datamanager.vida.VidaDataManager
import servicebooking.graphql.ValetTimeSlot
import servicebooking.manager.DataManager
import servicebooking.manager.DealerDataManager
import servicebooking.manager.VehicleFlagsManager
import servicebooking.manager.dealer.CombinedDealerSource
import servicebooking.manager.source.DealerSource
import servicebooking.manager.time.LuxeTimeSlotsChannel
import servicebooking.manager.time.LuxeTimeSlotsFlowManager
import servicebooking.manager.time.TimeSlotsFlowManager
import servicebooking.manager.time.TimeSlotsValetChannelManager
import servicebooking.manager.time.TimeSlotsValetFlowManager

val serviceBookingDataModuleForVida: Module = module {
    // The nineteen get() calls follow VidaDataManager's constructor by type, so reordering its
    // parameters needs no edit here, but any new parameter type must also be bound.
    factory<DataManager> { VidaDataManager(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    factory<DealerSource> { CombinedDealerSource(get(), get(), get(), get(), get()) }

    factory<TimeSlotsFlowManager> { VidaTimeSlotsFlowManager(get(), get(), get()) }
    // Koin keys a definition by its erased class, so these generic arguments do not set it apart
    // from another TimeSlotsValetChannelManager binding.
    factory<TimeSlotsValetChannelManager<ApiSourceResp<List<ValetTimeSlot>, String>>> { VidaTimeSlotsValetChannelManager(get()) }
    factory<TimeSlotsValetFlowManager> { VidaTimeSlotsValetFlowManager(get(), get()) }

    // The generic arguments are erased here too, so only LuxeTimeSlotsChannel itself identifies
    // this definition.
    factory<LuxeTimeSlotsChannel<LuxeResult<List<DealershipTimeSlot>, LuxeApiError>>> { VidaTimeSlotsLuxeChannelManager(get()) }
    factory<LuxeTimeSlotsFlowManager> { VidaTimeSlotsLuxeFlowManager(get(), get()) }

    // A single binding is created on first lookup, and every consumer then shares that instance
    // and any state it holds.
    single<DealerDataManager> { DealerDataManagerVidaImpl(get(), get()) }

    // This is also shared for the life of the Koin application, unlike the factory bindings above.
    single<VehicleFlagsManager> { VidaVehicleFlagsManagerImpl(get()) }
}
