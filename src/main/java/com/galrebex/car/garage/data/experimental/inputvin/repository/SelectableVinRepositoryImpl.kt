package com.galrebex.car.garage.data.experimental.inputvin.repository

import vindatasource.SelectableVinDataSource
import vinentity.ListItem
import app.vin3.CarListRepository

/**
 * Vehicle list from the data source becomes getCars; failures stay in Result.
 */
class SelectableVinRepositoryImpl(
    private val dataSource: SelectableVinDataSource
) : CarListRepository {
    override suspend fun getCars(): Result<List<ListItem>> {
        return dataSource.fetchVehicles()
    }
}
