/*
 * Contract for loading a ZalveDor by VIN and market or locale; both calls signal failure by
 * throwing IOException.
 */
package com.galrebex.car.assets.data.datasource

import com.galrebex.car.assets.domain.entity.ZalveDor
import java.io.IOException

internal interface ZalveDorDataSource {

    @Throws(IOException::class)
    suspend fun fetchZalveDor(vin: String, marketOrLocale: String): ZalveDor

    @Throws(IOException::class)
    suspend fun refreshZalveDor(vin: String, marketOrLocale: String): ZalveDor

    companion object
}
