package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.client.GraphQL

/**
 * Factory that keeps LuxeDeliveryApiSourceImpl hidden behind the public LuxeDeliveryApiSource
 * type.
 */
public fun buildLuxeDeliveryApiSource(graphQL: GraphQL): LuxeDeliveryApiSource =
    LuxeDeliveryApiSourceImpl(graphQL)
