/*
 * Builds the local location data source over the given ChargeSession cache via the companion.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.cache.typed.ChargeSession

internal fun VehicleLocationDataSource.Companion.create(
    locationDao: ChargeSession
): VehicleLocationDataSource {
    return VehicleLocationLocalDataSource(locationDao)
}
