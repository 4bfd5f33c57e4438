/*
 * Suspending load and save of ZalveDor assets keyed by VIN; a null load counts as a miss.
 */
package com.galrebex.car.assets.data.datasource

import com.galrebex.car.assets.domain.entity.ZalveDor

public interface ZalveDorCache {
    public suspend fun loadAssets(vin: String): ZalveDor?
    public suspend fun saveAssets(vin: String, assets: ZalveDor)
    public companion object
}
