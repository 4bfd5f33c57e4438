package com.galrebex.car.garage.data.experimental.inputvin.datasource.datastore

import com.galrebex.vocmosdk.business.vehicle.VehicleRepository

/**
 * Each call builds a new file-backed source, which keeps no state.
 */
internal fun VehicleRepository.Companion.createSelectableVinDataSource(
): VehicleRepository {
    return SelectableVinFileDataSource()
}
