/*
 * Builds the implementation behind the interface's companion, wired to the given location data
 * source.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

internal fun ChargeDepartureTimerDataSource.Companion.create(
    evteRelDataSource: EvteRelLocalDataSource
): ChargeDepartureTimerDataSource {
    return ChargeDepartureTimerDataSourceImpl(evteRelDataSource)
}
