/*
 * Registers the Vida service booking data sources with Koin as lazily created singletons, each
 * bound to an interface type. The client reads its base URL from a Koin property and takes a named
 * HTTP client; every other definition gets its dependencies through get(), which Koin matches by
 * constructor parameter type.
 */
package se.evtanor.vcc.servicebooking.koin.vida

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.source.vida.AdditionalServicesSource
import se.evtanor.vcc.servicebooking.api.source.vida.AdditionalServicesSourceImpl
import se.evtanor.vcc.servicebooking.api.source.vida.AppointmentsValetSource
import se.evtanor.vcc.servicebooking.api.source.vida.AppointmentsValetSourceImpl
import se.evtanor.vcc.servicebooking.api.source.vida.ApolloClientImpl
import se.evtanor.vcc.servicebooking.api.source.vida.Client
import se.evtanor.vcc.servicebooking.api.source.vida.DealerSourceValet
import se.evtanor.vcc.servicebooking.api.source.vida.DealerSourceValetImpl
import se.evtanor.vcc.servicebooking.api.source.vida.DropOffOptionsSource
import se.evtanor.vcc.servicebooking.api.source.vida.DropOffOptionsSourceImpl
import se.evtanor.vcc.servicebooking.api.source.vida.DropOffOptionsValetSource
import se.evtanor.vcc.servicebooking.api.source.vida.DropOffOptionsValetSourceImpl
import se.evtanor.vcc.servicebooking.api.source.vida.GraphQL
import se.evtanor.vcc.servicebooking.api.source.vida.GraphQLImpl
import se.evtanor.vcc.servicebooking.api.source.vida.TimeSlotValetSource
import se.evtanor.vcc.servicebooking.api.source.vida.TimeSlotValetSourceImpl
import se.evtanor.vcc.servicebooking.api.source.vida.VehicleFlagsSource
import se.evtanor.vcc.servicebooking.api.source.vida.VidaAppointmentsSource
import se.evtanor.vcc.servicebooking.api.source.vida.VidaAppointmentsSourceImpl
import se.evtanor.vcc.servicebooking.api.source.vida.VidaDealerSource
import se.evtanor.vcc.servicebooking.api.source.vida.VidaDealerSourceImpl
import se.evtanor.vcc.servicebooking.api.source.vida.VidaVehicleFlagsSourceImpl

// Singletons of the Vida service booking API sources, all built on one shared GraphQL client.
val serviceBookingApiModuleForVida: Module = module {
    // The cast makes Client the registered type, so a request for Client gets this instance and a
    // request for ApolloClientImpl does not match. Both the property and the named HTTP client
    // must be in the Koin context before first resolution, or creation fails.
    single {
        ApolloClientImpl(
            getProperty("SERVICE_BOOKING_VIDA_BASE_URL_PROPERTY"),
            get(qualifier = named("SERVICE_BOOKING_HTTP_CLIENT_VIDA"))
        ) as Client
    }
    single {
        GraphQLImpl(get()) as GraphQL
    }
    // The order of definitions doesn't matter: each single is built only when first requested, and
    // its get() calls are resolved then.
    single {
        VidaAppointmentsSourceImpl(get()) as VidaAppointmentsSource
    }
    single {
        AppointmentsValetSourceImpl(get()) as AppointmentsValetSource
    }
    single {
        TimeSlotValetSourceImpl(get()) as TimeSlotValetSource
    }
    // Each get() is resolved separately by its own parameter type, so the two arguments may come
    // from different definitions.
    single {
        VidaDealerSourceImpl(get(), get()) as VidaDealerSource
    }
    single {
        DealerSourceValetImpl(get()) as DealerSourceValet
    }
    single {
        DropOffOptionsSourceImpl(get()) as DropOffOptionsSource
    }
    single {
        DropOffOptionsValetSourceImpl(get()) as DropOffOptionsValetSource
    }
    single {
        AdditionalServicesSourceImpl(get(), get()) as AdditionalServicesSource
    }
    // Callers asking for the generic VehicleFlagsSource type receive this Vida implementation.
    single {
        VidaVehicleFlagsSourceImpl(get()) as VehicleFlagsSource
    }
}
