package com.galrebex.car.garage.data.experimental.inputvin.repository

import com.galrebex.car.information.domain.entity.Vin
import vindatasource.NorviVioDataSource
import app.norvivio.NorviVio
import vinrepository.VinRepository

/**
 * Each call goes straight to the data source; its Result, including failures, is returned
 * unchanged.
 */
class NorviVioRepositoryImpl(
    private val dataSource: NorviVioDataSource,
) : VinRepository {

    override suspend fun sync() {
        dataSource.deleteVin()
    }

    override suspend fun saveVin(norviVio: NorviVio): Result<Unit> {
        return dataSource.saveVin(norviVio)
    }

    override suspend fun replaceVin(norviVio: Vin): Result<Unit> {
        return dataSource.updateVin(norviVio)
    }

    override suspend fun fetchVin(): Result<NorviVio> {
        return dataSource.loadVin()
    }
}
