/*
 * Factory reached through CarListRepository's companion that wraps the given VehicleRepository2 in
 * a SelectableVinRepositoryImpl.
 */
package com.galrebex.car.garage.data.experimental.inputvin.repository

import app.vin.repository.VehicleRepository2
import app.vin3.CarListRepository

fun CarListRepository.Companion.createSelectableVinRepository(dataSource: VehicleRepository2): CarListRepository {
    return SelectableVinRepositoryImpl(dataSource)
}
