/*
 * Contract for fetching a vehicle's flags as strings, looked up by VIN and market.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp

interface VehicleFlagsSource {

    suspend fun getVehicleFlags(
        vin: String?,
        market: String?
    ): ApiSourceResp<List<String>, String>
}
