/*
 * Contract for fetching a vehicle's flags as strings by VIN and market, wrapped in Result.
 */
package se.evtanor.vcc.servicebooking.api.source

interface VehicleFlagsApiSource {

    suspend fun getVehicleFlags(
        vin: String,
        market: String
    ): Result<List<String>>

}
