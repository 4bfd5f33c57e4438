/*
 * Exposes the selected car and its VIN as flows and selects or unselects a car by passing each
 * call straight to SelectedCarDataSource, with no caching or mapping.
 */
package com.galrebex.appmode.data.selectcar.repository

import com.galrebex.appmode.data.selectcar.datasource.SelectedCarDataSource
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import selectedcar.SelectedCar

class SelectedCarRepositoryImpl(
    private val dataSource: SelectedCarDataSource,
) : SelectedCarRepository {

    override fun observeSelectedCar(): Flow<SelectedCar?> {
        return dataSource.observeSelectedCar()
    }

    override fun observeVin(): Flow<Vin?> {
        return dataSource.observeVin()
    }

    /**
     * The data source's Result is returned unchanged, so callers see its failures as they are.
     */
    override suspend fun selectCar(car: SelectedCar): Result<Unit> {
        return dataSource.selectCar(car)
    }

    override suspend fun unselectCar(): Result<Unit> {
        return dataSource.unselectCar()
    }
}
