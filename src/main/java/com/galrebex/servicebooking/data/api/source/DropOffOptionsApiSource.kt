/*
 * Declares one suspending lookup of drop-off options for a vehicle, dealer, chosen primary
 * services and language, returning a Result.
 */
package com.galrebex.servicebooking.data.api.source

import com.galrebex.servicebooking.data.api.models.responses.DropOffOptionsResponse

public interface DropOffOptionsApiSource {
    public suspend fun getDropOffOptions(
        vin: String,
        dealerId: String,
        selectedPrimaryServices: List<String>,
        language: String,
    ): Result<DropOffOptionsResponse>
}
