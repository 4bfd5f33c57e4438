/*
 * Builds the bookings source from the GraphQL client and the service booking config, returning it
 * typed as the interface.
 */
@file:JvmName("BookingsApiSourceKt")

package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.utils.ServiceBookingConfig

fun buildBookingsApiSource(
    graphQL: GraphQL,
    serviceBookingConfig: ServiceBookingConfig
): BookingsApiSource = BookingsApiSourceImpl(
    graphQL = graphQL,
    serviceBookingConfig = serviceBookingConfig
)
