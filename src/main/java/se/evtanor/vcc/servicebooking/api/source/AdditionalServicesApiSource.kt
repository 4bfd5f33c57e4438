/*
 * Declares the contract for fetching a vehicle's additional service options at a retailer, given
 * the chosen primary services.
 */
package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.models.AdditionalOption

interface AdditionalServicesApiSource {

    suspend fun getAdditionalServices(
        vehicleVin: String,
        retailerId: String,
        selectedPrimaryServices: List<String>,
        language: String
    ): Result<List<AdditionalOption>>
}
