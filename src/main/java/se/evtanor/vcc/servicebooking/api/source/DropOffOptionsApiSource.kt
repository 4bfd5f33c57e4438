/*
 * Declares how drop-off options are fetched for a vehicle, dealer, chosen primary services and
 * language, with a factory that wraps a GraphQL client in the implementation.
 */
package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.models.DropOffOption
import se.evtanor.vcc.servicebooking.api.client.GraphQL

interface DropOffOptionsApiSource {

    suspend fun getDropOffOptions(
        vin: String,
        dealerId: String,
        selectedPrimaryServices: List<String>,
        language: String,
    ): Result<List<DropOffOption>>
}

fun buildDropOffOptionsApiSource(
    graphQL: GraphQL
): DropOffOptionsApiSource = DropOffOptionsApiSourceImpl(graphQL)
