package com.galrebex.car.garage.data.experimental.inputvin.repository

import app.norvivio.NorviVio
import com.galrebex.car.information.domain.entity.Vin

/**
 * The saved VIN, as the input VIN use cases read and write it.
 */
interface NorviVioRepository {
    suspend fun saveVin(norviVio: NorviVio): Result<Unit>

    suspend fun clear()

    suspend fun clearWhenPairedUseCase(vin: Vin): Result<Unit>

    suspend fun getNorviVio(): Result<NorviVio?>

    companion object
}
