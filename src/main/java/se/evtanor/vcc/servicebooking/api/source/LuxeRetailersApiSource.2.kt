package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.client.GraphQL

/**
 * Builds the GraphQL-backed retailers api source.
 */
fun buildLuxeRetailersApiSource(graphQL: GraphQL): LuxeRetailersApiSource = LuxeRetailersApiSourceImpl(graphQL)
