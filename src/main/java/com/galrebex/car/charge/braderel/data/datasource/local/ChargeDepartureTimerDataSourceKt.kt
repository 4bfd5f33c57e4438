package com.galrebex.car.charge.braderel.data.datasource.local

/**
 * Returns the implementation built on the given location data source.
 */
internal fun ChargeDepartureTimerDataSource.Companion.create(
    evteRelDataSource: EvteRelDataSource
): ChargeDepartureTimerDataSource {
    return ChargeDepartureTimerDataSourceImpl(evteRelDataSource)
}
