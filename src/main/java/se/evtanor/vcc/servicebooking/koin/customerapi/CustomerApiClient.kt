/*
 * Registers Koin definitions for the customer API network stack: an Apollo-based client built from
 * the current environment and a named OkHttp client, a GraphQL wrapper over that client, and one
 * API source per feature built on the wrapper. Every definition is a factory, so each time a
 * source is resolved, a fresh GraphQL wrapper and client are built rather than reused. Named
 * qualifiers link the layers, so a definition and every lookup of it must use exactly the same
 * string.
 */
package se.evtanor.vcc.servicebooking.koin.customerapi

import org.koin.core.qualifier.named
import org.koin.dsl.module
import okhttp3.OkHttpClient
import se.evtanor.vcc.servicebooking.api.client.DsbApolloClientImpl
import se.evtanor.vcc.servicebooking.api.client.DsbClient
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.client.GraphQLImpl
import se.evtanor.vcc.servicebooking.api.source.AdditionalServicesApiSource
import se.evtanor.vcc.servicebooking.api.source.BookingsApiSource
import se.evtanor.vcc.servicebooking.api.source.ConsentApiSource
import se.evtanor.vcc.servicebooking.api.source.DealerServicesApiSource
import se.evtanor.vcc.servicebooking.api.source.DealersApiSource
import se.evtanor.vcc.servicebooking.api.source.DropOffOptionsApiSource
import se.evtanor.vcc.servicebooking.api.source.LuxeBookingApiSource
import se.evtanor.vcc.servicebooking.api.source.LuxeBookingFeedbackApiSource
import se.evtanor.vcc.servicebooking.api.source.LuxeDeliveryApiSource
import se.evtanor.vcc.servicebooking.api.source.LuxeDriverApiSource
import se.evtanor.vcc.servicebooking.api.source.LuxePushRegistrationSource
import se.evtanor.vcc.servicebooking.api.source.LuxeRetailersApiSource
import se.evtanor.vcc.servicebooking.api.source.LuxeUserApiSource
import se.evtanor.vcc.servicebooking.api.source.PrivacyPolicyApiSource
import se.evtanor.vcc.servicebooking.api.source.ServiceProgramApiSource
import se.evtanor.vcc.servicebooking.api.source.TimeSlotsApiSource
import se.evtanor.vcc.servicebooking.api.source.TimeSlotsLuxeApiSource
import se.evtanor.vcc.servicebooking.api.source.VehicleFlagsApiSource
import se.evtanor.vcc.servicebooking.api.source.buildAdditionalServicesApiSource
import se.evtanor.vcc.servicebooking.api.source.buildBookingsApiSource
import se.evtanor.vcc.servicebooking.api.source.buildConsentApiSource
import se.evtanor.vcc.servicebooking.api.source.buildDealerServicesApiSource
import se.evtanor.vcc.servicebooking.api.source.buildDealersApiSource
import se.evtanor.vcc.servicebooking.api.source.buildDropOffOptionsApiSource
import se.evtanor.vcc.servicebooking.api.source.buildLuxeBookingApiSource
import se.evtanor.vcc.servicebooking.api.source.buildLuxeBookingFeedbackApiSource
import se.evtanor.vcc.servicebooking.api.source.buildLuxeDeliveryApiSource
import se.evtanor.vcc.servicebooking.api.source.buildLuxeDriverApiSource
import se.evtanor.vcc.servicebooking.api.source.buildLuxePushRegistrationSource
import se.evtanor.vcc.servicebooking.api.source.buildLuxeRetailersApiSource
import se.evtanor.vcc.servicebooking.api.source.buildLuxeUserApiSource
import se.evtanor.vcc.servicebooking.api.source.buildPrivacyPolicyApiSource
import se.evtanor.vcc.servicebooking.api.source.buildServiceProgramApiSource
import se.evtanor.vcc.servicebooking.api.source.buildTimeSlotsApiSource
import se.evtanor.vcc.servicebooking.api.source.buildTimeSlotsLuxeApiSource
import se.evtanor.vcc.servicebooking.api.source.buildVehicleFlagsSource
import se.evtanor.vcc.servicebooking.usecase.environment.GetDsbEnvironmentUseCase
import se.evtanor.vcc.servicebooking.utils.ServiceBookingConfig
import org.koin.core.module.Module

// All API sources share the named customer API GraphQL instance, which wraps the named Apollo client.
private val customerApiSourceModule = module {

    // The explicit cast binds this definition as DsbClient under this qualifier, so a lookup with
    // the same qualifier must request that type.
    factory(named("SERVICE_BOOKING_APOLLO_CLIENT_CUSTOMER_API")) {
        // The environment is read again on every resolution, so a client built later uses whatever
        // value the use case returns at that moment; this code does not update clients that
        // already exist.
        val environment: String = get<GetDsbEnvironmentUseCase>().invoke()
        // The OkHttpClient is not defined in this module; it must be registered under this exact
        // qualifier in another loaded module, or resolving any source here fails at runtime.
        val httpClient = get<OkHttpClient>(named("SERVICE_BOOKING_HTTP_CLIENT_CUSTOMER_API"))

        DsbApolloClientImpl(environment, httpClient) as DsbClient
    }

    // Resolving this definition also runs the Apollo client factory above, so each GraphQL
    // instance gets its own newly built client.
    factory<GraphQL>(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL")) { GraphQLImpl(get(named("SERVICE_BOOKING_APOLLO_CLIENT_CUSTOMER_API"))) }

    // New sources should follow this pattern of binding the interface type and fetching the
    // GraphQL instance by its qualifier, because an unqualified get would look for a separate,
    // unnamed GraphQL definition.
    factory<ConsentApiSource> { buildConsentApiSource(get(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL"))) }

    // This is the only source that also takes ServiceBookingConfig, which is fetched without a
    // qualifier and so must be registered unnamed somewhere in the loaded modules.
    factory<BookingsApiSource> { buildBookingsApiSource(get(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL")), get<ServiceBookingConfig>()) }

    factory<AdditionalServicesApiSource> { buildAdditionalServicesApiSource(get(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL"))) }

    factory<DropOffOptionsApiSource> { buildDropOffOptionsApiSource(get(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL"))) }

    factory<VehicleFlagsApiSource> { buildVehicleFlagsSource(get(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL"))) }

    factory<DealersApiSource> { buildDealersApiSource(get(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL"))) }

    factory<DealerServicesApiSource> { buildDealerServicesApiSource(get(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL"))) }

    factory<ServiceProgramApiSource> { buildServiceProgramApiSource(get(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL"))) }

    factory<PrivacyPolicyApiSource> { buildPrivacyPolicyApiSource(get(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL"))) }

    factory<LuxeBookingApiSource> { buildLuxeBookingApiSource(get(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL"))) }

    factory<LuxeBookingFeedbackApiSource> { buildLuxeBookingFeedbackApiSource(get(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL"))) }

    factory<LuxeDeliveryApiSource> { buildLuxeDeliveryApiSource(get(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL"))) }

    factory<LuxeDriverApiSource> { buildLuxeDriverApiSource(get(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL"))) }

    factory<LuxePushRegistrationSource> { buildLuxePushRegistrationSource(get(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL"))) }

    factory<LuxeRetailersApiSource> { buildLuxeRetailersApiSource(get(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL"))) }

    factory<LuxeUserApiSource> { buildLuxeUserApiSource(get(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL"))) }

    // TimeSlotsLuxeApiSource and the TimeSlotsApiSource below are separate bindings with separate
    // builders, so each interface resolves to its own source.
    factory<TimeSlotsLuxeApiSource> { buildTimeSlotsLuxeApiSource(get(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL"))) }

    factory<TimeSlotsApiSource> { buildTimeSlotsApiSource(get(named("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL"))) }

}

/**
 * Returns the same Module object on every call; callers pass it to Koin when loading modules to
 * make these definitions resolvable.
 */
fun getCustomerApiSourceModule(): Module = customerApiSourceModule
