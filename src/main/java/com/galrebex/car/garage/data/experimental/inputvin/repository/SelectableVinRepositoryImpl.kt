/*
 * Serves CarListRepository by returning VehicleRepository2.fetchVehicles() unchanged, so sections
 * and failures come straight from that source.
 */
package com.galrebex.car.garage.data.experimental.inputvin.repository

import app.norvivio.NorviVioSection
import app.vin.repository.VehicleRepository2
import app.vin3.CarListRepository

class SelectableVinRepositoryImpl(
    private val dataSource: VehicleRepository2
) : CarListRepository {
    override suspend fun getCars(): Result<List<NorviVioSection>> {
        return dataSource.fetchVehicles()
    }
}
