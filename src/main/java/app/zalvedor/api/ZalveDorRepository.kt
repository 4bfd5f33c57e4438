/*
 * Contract for loading per-car assets keyed by vin and by a market-or-locale string. Top-view
 * state is exposed as a StateFlow that callers observe, and fetchZalveDor neither suspends nor
 * returns a value. The suspend getters wrap their outcome in Result, as getCachedStatus does
 * without suspending.
 */
package app.zalvedor.api

import app.zalvedor.CarTopViewLoadState
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.assets.domain.entity.ZalveDorOta
import kotlinx.coroutines.flow.StateFlow

internal interface ZalveDorRepository {
    fun getCarTopViewProfile(vin: String): StateFlow<CarTopViewLoadState>

    fun getCachedStatus(vin: String): Result<Boolean>

    fun fetchZalveDor(vin: String, marketOrLocale: String)

    suspend fun getCarOtaAssets(
        vin: String,
        marketOrLocale: String,
    ): Result<ZalveDorOta>

    suspend fun getCarGarageAssets(
        vin: String,
        marketOrLocale: String,
    ): Result<ZalveDorGarage>

    suspend fun getCarBannerUrl(
        vin: String,
        marketOrLocale: String,
    ): Result<String>

    /**
     * Empty companion so extension functions can be declared on ZalveDorRepository.Companion.
     */
    companion object
}
