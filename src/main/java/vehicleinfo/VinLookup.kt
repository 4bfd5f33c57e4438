package vehicleinfo

import com.galrebex.car.information.domain.entity.Vin

/**
 * Both loaders suspend, so callers must run inside a coroutine.
 */
interface VinLookup {
    suspend fun loadModelName(vin: Vin): String
    suspend fun loadMarketName(vin: Vin): String

    companion object
}
