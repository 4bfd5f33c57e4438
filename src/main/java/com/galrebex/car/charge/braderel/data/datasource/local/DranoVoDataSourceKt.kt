/*
 * Builds the timer data source on top of the given location data source.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

fun DranoVoDataSource.Companion.createDranoVoDataSource(
    evteRelDataSource: EvteRelLocalDataSource
): DranoVoDataSource =
    DranoVoDataSourceImpl(evteRelDataSource)
