/*
 * Looks up the available update of a car by VIN, as a flow or as a single Result.
 */
package otaupdate

import kotlinx.coroutines.flow.Flow

interface AvailableUpdateRepository {

    fun getAvailableUpdateFlow(vin: String): Flow<AvailableUpdate>

    suspend fun getAvailableUpdate(vin: String): Result<AvailableUpdate>

    suspend fun getAvailableUpdateDebug(vin: String): Result<String>
}
