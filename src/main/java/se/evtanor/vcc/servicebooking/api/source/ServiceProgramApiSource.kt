/*
 * Declares the contract for fetching a vehicle's service program by VIN, language and market, plus
 * a factory returning the internal GraphQL implementation.
 */
package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.ServiceProgram

interface ServiceProgramApiSource {
    suspend fun getVehicleServiceProgram(
        vin: String,
        language: String,
        market: String
    ): Result<List<ServiceProgram>>

}

fun buildServiceProgramApiSource(graphQL: GraphQL): ServiceProgramApiSource =
    ServiceProgramApiSourceImpl(graphQL)
