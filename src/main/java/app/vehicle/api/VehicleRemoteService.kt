/*
 * Suspending vehicle operations keyed by VIN, each wrapping its outcome in a Result so failures
 * can be returned as values.
 */
package app.vehicle.api

import ownership.EndOwnershipResult
import ownership.LinkedAccount

interface VehicleRemoteService {
    suspend fun clearVehicleData(vin: String): Result<Unit>

    suspend fun getVehicleItems(vin: String): Result<List<LinkedAccount>>

    suspend fun assignUser(vin: String, userId: String): Result<Unit>

    suspend fun getVehicleDetails(vin: String): Result<EndOwnershipResult>
    companion object
}
