package com.galrebex.car.assets.data.datasource

import com.galrebex.car.assets.domain.entity.ZalveDor

internal interface ZalveDorStore {

    /**
     * Unlike ZalveDorDataSource, failure is typed as a Result here rather than declared
     * IOException.
     */
    suspend fun fetchZalveDorResult(vin: String, marketOrLocale: String): Result<ZalveDor>

    companion object
}
