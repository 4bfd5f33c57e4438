package vehicleinfo

import com.galrebex.car.information.domain.entity.Vin

/**
 * Both URL loaders suspend, so callers must run inside a coroutine.
 */
interface VinLookup {
    suspend fun getCarManualUrl(vin: Vin): String
    suspend fun getHelpCenterUrl(vin: Vin): String

    companion object
}
