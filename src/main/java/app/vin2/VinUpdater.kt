/*
 * Contract for updating a VIN by its string, with the outcome reported as a Result.
 */
package app.vin2

import kotlin.Result

interface VinUpdater {
    suspend fun updateVin(vin: String): Result<Unit>

    companion object
}
