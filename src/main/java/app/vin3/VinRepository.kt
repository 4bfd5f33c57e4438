package app.vin3

import app.norvivio.NorviVio
import com.galrebex.car.information.domain.entity.Vin

/**
 * Repository class for saving and fetching VIN
 */
interface VinRepository {
    suspend fun sync()
    suspend fun saveVin(vin: Vin): Result<Unit>
    suspend fun replaceVin(newVin: NorviVio): Result<Unit>
    /**
     * A successful result may still hold null, so check both.
     */
    suspend fun fetchVin(): Result<NorviVio?>

    companion object
}
