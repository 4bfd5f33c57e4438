/*
 * Companion extension factory returning the file-backed selectable vehicle source.
 */
package com.galrebex.car.garage.data.experimental.inputvin.datasource.datastore

import app.vin.repository.VehicleRepository2

internal fun VehicleRepository2.Companion.createSelectableVinDataSource(
): VehicleRepository2 {
    return SelectableVinFileDataSource()
}
