/*
 * Declares suspending save, update, load and delete operations for the stored VIN.
 */
package app.vin.repository

import app.norvivio.NorviVio
import com.galrebex.car.information.domain.entity.Vin

interface VinRepository {
    suspend fun saveVin(vin: Vin): Result<Unit>

    suspend fun updateVin(newVin: NorviVio): Result<Unit>

    /**
     * A successful load can still carry null, which is not the same as a failed Result.
     */
    suspend fun loadVin(): Result<NorviVio?>

    suspend fun deleteVin()

    companion object
}
