package vindatasource

import app.norvivio.NorviVio
import com.galrebex.car.information.domain.entity.Vin

/**
 * Stores the one VIN the user typed or picked before the car is paired.
 */
interface NorviVioDataSource {
    suspend fun saveVin(newVin: NorviVio): Result<Unit>

    suspend fun clear()

    suspend fun clearWhenPairedUseCase(vin: Vin): Result<Unit>

    /**
     * A successful result holds null when no VIN is saved.
     */
    suspend fun getNorviVio(): Result<NorviVio?>

    companion object
}
