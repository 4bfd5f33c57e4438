package se.evtanor.vcc.environment

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Creates the network clients for the Customer Api.
 */
val serviceBookingCustomerApiModule = module {
    /**
     * We define a specific OkHttpClient for customer API with its own interceptor containing
     * the `Luxe` token for authorizing the call.
     */
    single(named("SERVICE_BOOKING_HTTP_CLIENT_CUSTOMER_API"), definition = ServiceBookingHttpClientDefinition)
}
