/*
 * Declares one suspending lookup of flags for a vehicle in a market, returning a Result.
 */
package com.galrebex.servicebooking.data.api.source

import com.galrebex.servicebooking.data.api.models.responses.VehicleFlagsResponse

public interface VehicleFlagsApiSource {
    public suspend fun getVehicleFlags(vin: String, market: String): Result<VehicleFlagsResponse>
}
