/*
 * Extension factory on the companion that builds the local data source around the given status
 * source.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

fun EvteRelLocalDataSource.Companion.create(
    chargeLocationsStatusDataSource: ChargeLocationsStatusDataSource,
): EvteRelLocalDataSource = EvteRelLocalDataSourceImpl(
    chargeLocationsStatusDataSource = chargeLocationsStatusDataSource,
)
