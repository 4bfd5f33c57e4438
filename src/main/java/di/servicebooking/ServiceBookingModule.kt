/*
 * Wires the service booking network stack into dependency injection in two layers. The customer
 * API module combines the base URL from the provider with a qualified OkHttp client into an
 * OpenIdApolloClientSource. It then wraps that source in a GraphQLImpl registered under its own
 * qualifier. The GraphQL module builds each API source through its factory from that same
 * qualified GraphQL client, so all of them share one URL and HTTP client setup. Qualifier strings
 * must match exactly between where a binding is declared and where it is looked up.
 */
package di.servicebooking

import app.insurance.koin.module
import org.koin.core.qualifier.qualifier
import com.galrebex.servicebooking.data.api.client.ApolloClientSource
import com.galrebex.servicebooking.data.api.client.GraphQLClient
import com.galrebex.servicebooking.data.api.client.GraphQLImpl
import com.galrebex.servicebooking.data.api.client.OpenIdApolloClientSource
import com.galrebex.servicebooking.data.api.source.AdditionalServicesApiSource
import com.galrebex.servicebooking.data.api.source.AdditionalServicesApiSourceFactory
import com.galrebex.servicebooking.data.api.source.BookingsApiSource
import com.galrebex.servicebooking.data.api.source.BookingsApiSourceFactory
import com.galrebex.servicebooking.data.api.source.ConsentApiSource
import com.galrebex.servicebooking.data.api.source.ConsentApiSourceFactory
import com.galrebex.servicebooking.data.api.source.DealerServicesApiSource
import com.galrebex.servicebooking.data.api.source.DealerServicesApiSourceFactory
import com.galrebex.servicebooking.data.api.source.DealersApiSource
import com.galrebex.servicebooking.data.api.source.DealersApiSourceFactory
import com.galrebex.servicebooking.data.api.source.DropOffOptionsApiSource
import com.galrebex.servicebooking.data.api.source.DropOffOptionsApiSourceFactory
import com.galrebex.servicebooking.data.api.source.PrivacyPolicyApiSource
import com.galrebex.servicebooking.data.api.source.PrivacyPolicyApiSourceFactory
import com.galrebex.servicebooking.data.api.source.TimeSlotsApiSource
import com.galrebex.servicebooking.data.api.source.TimeSlotsApiSourceFactory
import com.galrebex.servicebooking.data.api.source.VehicleFlagsApiSource
import com.galrebex.servicebooking.data.api.source.VehicleFlagsApiSourceFactory
import okhttp3.OkHttpClient
import usecases.BaseUrlProvider as GetAppropriateServiceBookingAPIURL

/**
 * Every binding here is a factory, so each lookup builds a fresh client chain rather than reusing
 * one.
 */
private val customerApiModule = module {
    factory<ApolloClientSource>(qualifier("SERVICE_BOOKING_APOLLO_CLIENT_CUSTOMER_API")) {
        // The URL is read when the factory runs, not when the module loads, so each new client
        // uses whatever the provider returns at that moment.
        val serviceBookingApiUrl = get<GetAppropriateServiceBookingAPIURL>().invoke()
        // This lookup depends on an OkHttpClient bound under exactly this qualifier name, which
        // this module does not declare.
        val okHttpClient: OkHttpClient = get(qualifier("SERVICE_BOOKING_HTTP_CLIENT_CUSTOMER_API"))

        OpenIdApolloClientSource(
            serviceBookingApiUrl,
            okHttpClient,
        )
    }

    // Registered under its own qualifier so the API sources below pick this customer API client
    // over any other GraphQLClient binding.
    factory<GraphQLClient>(qualifier("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL")) {
        val apolloClientSource: ApolloClientSource = get(qualifier("SERVICE_BOOKING_APOLLO_CLIENT_CUSTOMER_API"))
        GraphQLImpl(apolloClientSource)
    }
}

/**
 * Every source here takes the customer API GraphQL client, so it only resolves when
 * customerApiModule is loaded too.
 */
private val graphQlModule = module {
    factory<ConsentApiSource> {
        ConsentApiSourceFactory.create(
            graphQL = get(qualifier("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL")),
        )
    }

    // Bookings is the only source that also needs an app identifier, bound under a separate
    // qualifier that this module does not declare.
    factory<BookingsApiSource> {
        BookingsApiSourceFactory.create(
            graphQL = get(qualifier("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL")),
            vcaAppIdentifier = get(qualifier("SERVICE_BOOKING_VCA_API_IDENTIFIER")),
        )
    }

    factory<AdditionalServicesApiSource> {
        AdditionalServicesApiSourceFactory.create(
            graphQL = get(qualifier("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL")),
        )
    }

    factory<DropOffOptionsApiSource> {
        DropOffOptionsApiSourceFactory.create(
            graphQL = get(qualifier("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL")),
        )
    }

    factory<VehicleFlagsApiSource> {
        VehicleFlagsApiSourceFactory.create(
            graphQL = get(qualifier("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL")),
        )
    }

    factory<DealersApiSource> {
        DealersApiSourceFactory.create(
            graphQL = get(qualifier("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL")),
        )
    }

    factory<DealerServicesApiSource> {
        DealerServicesApiSourceFactory.create(
            graphQL = get(qualifier("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL")),
        )
    }

    factory<PrivacyPolicyApiSource> {
        PrivacyPolicyApiSourceFactory.create(
            graphQL = get(qualifier("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL")),
        )
    }

    factory<TimeSlotsApiSource> {
        TimeSlotsApiSourceFactory.create(
            graphQL = get(qualifier("SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL")),
        )
    }
}

/**
 * Both modules are exported together because graphQlModule resolves the GraphQL client declared in
 * customerApiModule.
 */
internal val allModules = listOf(customerApiModule, graphQlModule)
