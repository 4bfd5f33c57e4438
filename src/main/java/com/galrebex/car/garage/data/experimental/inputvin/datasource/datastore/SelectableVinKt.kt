package com.galrebex.car.garage.data.experimental.inputvin.datasource.datastore

import vinrepository.VehicleRepository

/**
 * Each call builds a new file-backed source, which keeps no state.
 */
fun VehicleRepository.Companion.createSelectableVinDataSource(
): VehicleRepository {
    return SelectableVinFileDataSource()
}
