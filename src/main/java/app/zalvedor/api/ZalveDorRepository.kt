package app.zalvedor.api

import app.zalvedor.CarTopViewLoadState
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.assets.domain.entity.ZalveDorOta
import kotlinx.coroutines.flow.Flow

internal interface ZalveDorRepository {
    fun observeStatus(vin: String): Flow<CarTopViewLoadState>

    /**
     * Typed as Any?, so callers have to cast the result themselves.
     */
    fun getCachedStatus(vin: String): Any?

    fun refresh(vin: String, marketOrLocale: String)

    suspend fun getOta2(
        vin: String,
        marketOrLocale: String,
    ): Result<ZalveDorOta>

    suspend fun fetchGarage(
        vin: String,
        marketOrLocale: String,
    ): Result<ZalveDorGarage>

    /**
     * A successful result may still carry a null URL.
     */
    suspend fun fetchOtaUrl(
        vin: String,
        marketOrLocale: String,
    ): Result<String?>

    /**
     * Empty companion so extension functions can be declared on ZalveDorRepository.Companion.
     */
    companion object
}
