/*
 * Factory that returns VidaVehicleFlagsApiSourceImpl behind the VehicleFlagsApiSource interface.
 */
package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.client.GraphQL

fun buildVehicleFlagsSource(graphQL: GraphQL): VehicleFlagsApiSource =
    VidaVehicleFlagsApiSourceImpl(graphQL)
