/*
 * Declares a suspending fetch of vehicle sections that returns any failure inside a Result.
 */
package app.vin.repository

import app.norvivio.NorviVioSection

interface VehicleRepository2 {
    suspend fun fetchVehicles(): Result<List<NorviVioSection>>

    companion object
}
