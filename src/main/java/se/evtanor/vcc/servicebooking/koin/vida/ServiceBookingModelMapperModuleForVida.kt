/*
 * Registers the Vida mappers and parsers in a Koin module so other components can receive them by
 * injection. Every entry except one is a singleton, created on first request and then reused. The
 * Luxe time-slot parser is a factory, so it is built anew for each request. Constructor arguments
 * come from get(), which takes each type from the constructor and fails at resolution if no
 * definition for it is loaded.
 */
package se.evtanor.vcc.servicebooking.koin.vida

import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.source.luxe.mappers.VidaTimeSlotLuxeParser
import se.evtanor.vcc.servicebooking.api.source.vida.data.mappers.VidaAdditionalServicesSourceMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.ValetDealerMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaAdditionalServiceMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaAppointmentMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaAppointmentValetMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaBookingListMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaDealerMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaDealerServiceMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaDealerSourceMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaDomainMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaDropOffOptionMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaDropOffOptionValetMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaTimeSlotMapper
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaTimeSlotParser
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaTimeSlotValetParser
import se.evtanor.vcc.servicebooking.domain.SearchDetails

val serviceBookingModelMapperModuleForVida = module {
    single { VidaDealerSourceMapper() }
    single { VidaTimeSlotMapper() }
    single { VidaAdditionalServicesSourceMapper() }
    single { VidaAppointmentMapper() }
    single { VidaAppointmentValetMapper() }
    // getOrNull lets this mapper be built without a SearchDetails definition, passing null instead
    // of failing. Whatever it finds at first creation stays in the cached singleton.
    single { VidaBookingListMapper(get(), get(), getOrNull<SearchDetails>()) }
    // Market is null both when SearchDetails is absent and when its market is null.
    single { VidaDealerMapper(market = getOrNull<SearchDetails>()?.market) }
    single { ValetDealerMapper(market = getOrNull<SearchDetails>()?.market) }
    single { VidaDealerServiceMapper() }
    single { VidaDomainMapper(get(), get()) }
    single { VidaTimeSlotParser() }
    single { VidaTimeSlotValetParser() }
    factory { VidaTimeSlotLuxeParser(get()) }
    single { VidaDropOffOptionMapper() }
    single { VidaDropOffOptionValetMapper() }
    single { VidaAdditionalServiceMapper() }
}
