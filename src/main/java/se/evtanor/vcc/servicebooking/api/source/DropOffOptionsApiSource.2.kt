package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.client.GraphQL

/**
 * Factory that keeps the implementation class internal to the module.
 */
fun buildDropOffOptionsApiSource(
    graphQL: GraphQL
): DropOffOptionsApiSource = DropOffOptionsApiSourceImpl(graphQL)
