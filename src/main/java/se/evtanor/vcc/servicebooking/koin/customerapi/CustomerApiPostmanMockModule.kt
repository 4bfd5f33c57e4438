/*
 * Registers the Postman-named DSB client and GraphQL wrapper in Koin. Each is a factory, so every
 * resolution builds a new instance, and each client reuses the one shared dsbBaseHttpClient.
 */
package se.evtanor.vcc.servicebooking.koin.customerapi

import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.client.DsbClient
import se.evtanor.vcc.servicebooking.api.client.DsbPostmanClientImpl
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.client.GraphQLImpl

internal val customerApiPostmanMockModule = module {

    factory<DsbClient>(named("SERVICE_BOOKING_APOLLO_CLIENT_POSTMAN_API")) {
        DsbPostmanClientImpl(dsbBaseHttpClient)
    }

    factory<GraphQL>(named("SERVICE_BOOKING_CUSTOMER_API_POSTMAN_API")) {
        // The client is looked up by the same qualifier string used above, so both strings must
        // change together or resolution fails.
        GraphQLImpl(get<DsbClient>(named("SERVICE_BOOKING_APOLLO_CLIENT_POSTMAN_API")))
    }
}
