/*
 * Implements NorviVioRepository by passing each call straight to the injected NorviVioDataSource
 * and keeping no state of its own.
 */
package com.galrebex.car.garage.data.experimental.inputvin.repository

import com.galrebex.car.information.domain.entity.Vin
import vindatasource.NorviVioDataSource
import app.norvivio.NorviVio

class NorviVioRepositoryImpl(
    private val dataSource: NorviVioDataSource,
) : NorviVioRepository {

    override suspend fun clear() {
        dataSource.clear()
    }

    override suspend fun saveVin(norviVio: NorviVio): Result<Unit> {
        return dataSource.saveVin(norviVio)
    }

    /**
     * The data source receives the Vin and decides what to clear, and its Result comes back
     * unchanged.
     */
    override suspend fun clearWhenPairedUseCase(vin: Vin): Result<Unit> {
        return dataSource.clearWhenPairedUseCase(vin)
    }

    /**
     * A success may still carry null.
     */
    override suspend fun getNorviVio(): Result<NorviVio?> {
        return dataSource.getNorviVio()
    }
}
