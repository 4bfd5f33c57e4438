/*
 * Fetches vehicle info and renames vehicles by VIN, wrapping each outcome in a Result.
 */
package vehicle

import kotlin.Result
import kotlin.Unit

interface VehicleInfoRepository {
    suspend fun fetchVehicleInfo(vin: String): Result<VehicleInfo>
    suspend fun updateNickname(vin: String, nickname: String): Result<Unit>

    companion object
}
