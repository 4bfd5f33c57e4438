package com.galrebex.car.garage.data.experimental.inputvin.repository

import vindatasource.SelectableVinDataSource
import app.vin3.CarListRepository

/**
 * Lets callers create a CarListRepository without naming the implementation class.
 */
fun CarListRepository.Companion.createSelectableVinRepository(dataSource: SelectableVinDataSource): CarListRepository {
    return SelectableVinRepositoryImpl(dataSource)
}
