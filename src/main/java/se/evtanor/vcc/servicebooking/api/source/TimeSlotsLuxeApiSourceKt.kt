/*
 * Factory that exposes the internal TimeSlotsLuxeApiSourceImpl as the public
 * TimeSlotsLuxeApiSource.
 */
package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.client.GraphQL

fun buildTimeSlotsLuxeApiSource(graphQL: GraphQL): TimeSlotsLuxeApiSource =
    TimeSlotsLuxeApiSourceImpl(graphQL)
