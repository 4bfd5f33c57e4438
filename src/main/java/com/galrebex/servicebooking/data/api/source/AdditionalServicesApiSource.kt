/*
 * Declares one suspending lookup of additional service options for a vehicle, retailer, chosen
 * primary services and language, returning a Result.
 */
package com.galrebex.servicebooking.data.api.source

import com.galrebex.servicebooking.data.api.models.responses.OptionsResponse

public interface AdditionalServicesApiSource {
    public suspend fun getAdditionalServiceOptions(
        vehicleVin: String,
        retailerId: String,
        selectedPrimaryServices: List<String>,
        language: String,
    ): Result<OptionsResponse>
}
